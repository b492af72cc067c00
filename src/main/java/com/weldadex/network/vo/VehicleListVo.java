package com.weldadex.network.vo;

import java.util.List;

/**
 * One page of a paged list; only the rows are read.
 */
public class VehicleListVo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Vehicle of the owner.
     */
    public static class ListBean {
        private String truckId;
        private String truckNo;
        private String driverName;
        private int auditStatus;

        public String getTruckId() {
            return truckId;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public String getDriverName() {
            return driverName;
        }

        public int getAuditStatus() {
            return auditStatus;
        }
    }
}
