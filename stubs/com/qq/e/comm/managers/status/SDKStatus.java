package com.qq.e.comm.managers.status;

/**
 * Stand-in for the status class of Tencent's ad SDK, which no registry here serves: it gives only
 * this stand-in's own version.
 */
public class SDKStatus {

    public static String getIntegrationSDKVersion() {
        return "stub-1.0";
    }
}
