package com.valsavan.base.util;

/**
 * Another name of EncryptUtils.
 */
public class EncryptUtil extends EncryptUtils {
}
