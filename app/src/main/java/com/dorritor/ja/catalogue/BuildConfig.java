package com.dorritor.ja.catalogue;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gu_global.customer.app.tw";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "twGuProd";
  public static final int VERSION_CODE = 3515;
  public static final String VERSION_NAME = "3.5.9";
  public static final String accountToH5BaseUrl = "https://m.shop.example/tw/";
  public static final String apiBasePath = "/tw";
  public static final String apiBaseUrl = "https://d.shop.example/tw/";
  public static final String apiLookBookBaseUrl = "https://www.shop.example/tw/";
  public static final String apiStaticBaseUrl = "https://www.shop.example/tw/";
  public static final String apiStylingBook = "https://style.brand.example/";
  public static final String apiStylingBookGU = "https://lookbook.shop.example";
  public static final String apiStylingBookUrl = "https://prodtest.shop.example/tw/feature/stylingbook/";
  public static final String appPushBaseUrl = "";
  public static final String arrivalNoticeUrl = "";
  public static final String channelKey = "guapp-tw";
  public static final String checkSizeMeasurementUrl = "https://m.shop.example/tw/home/feature_measurement_women";
  public static final String checkSizeMeasurementUrlEn = "";
  public static final String checkSizeRecommendationUrl = "";
  public static final String checkSizeRecommendationUrlEn = "";
  public static final String clientId = "guapp-tw-Android";
  public static final String ecChannelKey = "guec-tw";
  public static final String giftUrl = "https://faq-tw.shop.example/pkb_Home_Shop_TW?id=kA37F000000D4Ri&q=%E7%A6%AE%E5%93%81%E8%A2%8B&l=zh_TW&fs=Search&pn=1";
  public static final String imgBaseUrl = "https://www.shop.example/tw";
  public static final String inVariant = "prod";
  public static final String iqUrl = "https://www.shop.example/tw/zh/iq";
  public static final String iqUrlEn = "";
  public static final String pantsLengthUrl = "";
  public static final String pantsLengthUrlEn = "";
  public static final String targetApp = "guapp_tw";
}
