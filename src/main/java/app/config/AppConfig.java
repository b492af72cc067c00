package app.config;

public class AppConfig {
    /**
     * Shared by all callers until setPicServerHost replaces it; ends with "/".
     */
    private static String picServerHost = "https://image.example/";

    public static String getPicServerHost(){
        return picServerHost;
    }

    public static void init(){
        // The picture host follows the app.server setting too, where it is set.
        setPicServerHost(System.getProperty("app.server", picServerHost));
        // Sets up the network client; call it before any request.
        ApiClient.init();
    }

    public static void setPicServerHost(String host){
        picServerHost = host;
    }

    public static void post(String url){
    }
}
