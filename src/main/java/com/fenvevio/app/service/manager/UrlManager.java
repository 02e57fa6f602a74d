/*
 * Builds the app's server URLs from a base address that a system property may override, using one
 * eagerly created instance reached through the shared field.
 */
package com.fenvevio.app.service.manager;

public class UrlManager {

    private static final String TAG = UrlManager.class.getName();
    public static final String socketHost = "http://socket.example:3001";

    private static volatile UrlManager _instance = null;
    public static UrlManager shared = UrlManager.shared();

    private static synchronized UrlManager shared() {
        if (_instance == null) {
            synchronized (UrlManager.class) {
                _instance = new UrlManager();
            }
        }
        return _instance;
    }

    private UrlManager() {
    }

    /**
     * Joins the base URL and the service with a slash; with the property unset, the service
     * "login" gives baseUrl followed by "/login".
     */
    public String getServiceUrl(String service) {
        return String.format("%s/%s", getBaseUrl(), service);
    }

    public String getMediaBaseUrl() {
        return mediaBaseUrl;
    };

    private static final String mediaBaseUrl = "https://media.example";
    public static final String baseUrl = "https://api.example:3000";

    public String getBaseUrl() {
        return System.getProperty("fenvevio.baseUrl", baseUrl);
    };

}
