/*
 * Holds station and contact settings as mutable static strings shared by name across the app; the
 * stream URL points at an .m3u playlist, and the station name matches the title FragmentRadio
 * sets.
 */
package obnobex.mactechinteractiv.obnobex.Radio_utils;

public class Info {

    public static String EmailId = "";
    public static String EmailSubject = "";
    public static String GooglePlayURL = "";
    public static String WebviewURL = "";
    public static String StationURL = "https://stream.example/station/station.m3u";
    public static String StationName = "Demo Station";
    public static String metaDataNoti = "";
    public static String MobileNo = "+10000000000";

}
