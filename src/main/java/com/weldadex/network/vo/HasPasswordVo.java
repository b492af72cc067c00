package com.weldadex.network.vo;

/**
 * Reply of the pay password query; no member is read.
 */
public class HasPasswordVo {
}
