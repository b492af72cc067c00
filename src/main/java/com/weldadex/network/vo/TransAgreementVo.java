package com.weldadex.network.vo;

/**
 * Reply of the transport agreement query; no member is read.
 */
public class TransAgreementVo {
}
