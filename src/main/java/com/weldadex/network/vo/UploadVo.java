/*
 * Holds the stored path of one uploaded file, read through a getter only.
 */
package com.weldadex.network.vo;

/**
 * Uploaded file.
 */
public class UploadVo {
    // 服务器上的相对路径
    private String path;

    public String getPath() {
        return path;
    }
}
