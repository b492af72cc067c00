package com.weldadex.network.vo;

/**
 * Truck location point; no member is read.
 */
public class ZJXLLocationVo {
}
