package com.weldadex.network.vo;

/**
 * Reply of the order QR-code callback; no member is read.
 */
public class OrderDetailVo {
}
