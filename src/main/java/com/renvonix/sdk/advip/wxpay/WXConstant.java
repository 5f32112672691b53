/*
 * Holds a payment app id, app secret, merchant id and API key as placeholder strings, plus a
 * login-info string that starts null and a four-entry integer table; none of these fields are
 * final.
 */
package com.renvonix.sdk.advip.wxpay;

public class WXConstant {
  public static  String APP_ID = "YOUR_WX_APP_ID";  //appid
  public static  String APP_SECRET = "YOUR_WX_APP_SECRET";//AppSecret  appsecret
  public static  String MERCHANT_ID = "YOUR_WX_MERCHANT_ID";//商户号

    public static String LoginUserInfo;
  public static String API_KEY = "YOUR_WX_API_KEY";
  public static int[]  WXPAY_TOTAL_FREE=new int[]{680,1880,6880,8880};
}
