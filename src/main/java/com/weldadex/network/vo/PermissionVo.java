package com.weldadex.network.vo;

import java.util.List;

/**
 * Menu tree of the account: tabs, each with its menu entries. Titles are matched by text.
 */
public class PermissionVo {
    private List<ChildBeanX> child;

    public List<ChildBeanX> getChild() {
        return child;
    }

    public static class ChildBeanX {
        private String menuTitle;
        private List<ChildBean> child;

        public String getMenuTitle() {
            return menuTitle;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean {
            private String menuTitle;

            public String getMenuTitle() {
                return menuTitle;
            }
        }
    }
}
