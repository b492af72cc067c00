package com.valsavan.base.utils;

import com.valsavan.base.util.EncryptUtils;

/**
 * Another name of EncryptUtils.
 */
public class RsaUtils extends EncryptUtils {
}
