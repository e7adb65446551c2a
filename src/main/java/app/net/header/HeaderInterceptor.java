/*
 * An OkHttp interceptor that rewrites the Authorization and User-Agent headers of each request
 * before passing it down the chain. The token comes from SpeechPreferences under speech_token and
 * is prefixed with Bearer. The User-Agent joins the WebView default agent, a NetType tag and a
 * fixed SdkVersion suffix. The NetType tag comes from connectivity state only when
 * ACCESS_NETWORK_STATE is granted.
 */
package app.net.header;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.meltara.speech.util.PermissionChecker;
import com.meltara.speech.util.SpeechPreferences;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String authorization = SpeechPreferences.get().getString("speech_token", "");
        // A missing or empty token leaves authorization as "", so the header is still added, with
        // an empty value.
        if (!TextUtils.isEmpty(authorization)) {
            authorization = "Bearer " + authorization;
        } else {
            authorization = "";
        }
        final Request.Builder builder = chain.request().newBuilder();
        // This context serves both the default agent lookup and the connectivity service lookups
        // below.
        final Context context = SpeechVoiceSdk.getAdManger().getContext();
        String userAgent = "";
        // An empty default agent leaves userAgent as "", so the User-Agent then begins with "
        // NetType/".
        String defaultUserAgent = WebSettings.getDefaultUserAgent(context);
        if (!TextUtils.isEmpty(defaultUserAgent)) {
            userAgent = defaultUserAgent;
        }
        if (PermissionChecker.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            StringBuilder sb = new StringBuilder();
            sb.append(userAgent);
            sb.append(" NetType");
            sb.append("/");
            String netType;
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null manager or no ethernet info falls through to the active-network check.
            NetworkInfo ethernetNetInfo = connectivityManager == null ? null
                    : connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
            // Ethernet that is connected or connecting wins over the active network, so ethernet
            // up with wifi active reports ETHERNET.
            if ((ethernetNetInfo != null) ?
                    (ethernetNetInfo.getState() != null) && (ethernetNetInfo.getState() == NetworkInfo.State.CONNECTED || ethernetNetInfo.getState() == NetworkInfo.State.CONNECTING) :
                    false) {
                netType = "ETHERNET";
            } else {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isAvailable()) {
                    // Any active type other than wifi and mobile stays UNKNOWN.
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        netType = "WIFI";
                    } else {
                        netType = "UNKNOWN";
                        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            // Known mobile subtypes map straight to a generation; for example, LTE
                            // or IWLAN gives 4G and NR gives 5G.
                            switch (networkInfo.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_EDGE: //2
                                case TelephonyManager.NETWORK_TYPE_IDEN: //11
                                case TelephonyManager.NETWORK_TYPE_CDMA: //4
                                case TelephonyManager.NETWORK_TYPE_1xRTT: //7
                                case TelephonyManager.NETWORK_TYPE_GPRS: //1
                                case TelephonyManager.NETWORK_TYPE_GSM: //16
                                    netType = "2G";
                                    break;
                                case TelephonyManager.NETWORK_TYPE_EHRPD: //14
                                case TelephonyManager.NETWORK_TYPE_HSPAP: //15
                                case TelephonyManager.NETWORK_TYPE_UMTS:  //3
                                case TelephonyManager.NETWORK_TYPE_EVDO_0: //5
                                case TelephonyManager.NETWORK_TYPE_HSPA: //10
                                case TelephonyManager.NETWORK_TYPE_EVDO_B: //12
                                case TelephonyManager.NETWORK_TYPE_HSDPA: //8
                                case TelephonyManager.NETWORK_TYPE_HSUPA: //9
                                case TelephonyManager.NETWORK_TYPE_EVDO_A: //6
                                case TelephonyManager.NETWORK_TYPE_TD_SCDMA: //17
                                    netType = "3G";
                                    break;
                                case TelephonyManager.NETWORK_TYPE_LTE: //13
                                case TelephonyManager.NETWORK_TYPE_IWLAN: //18
                                    netType = "4G";
                                    break;
                                case TelephonyManager.NETWORK_TYPE_NR: //20
                                    netType = "5G";
                                    break;
                                default: {
                                    // For unlisted subtypes the subtype name is compared
                                    // case-insensitively, so wcdma still gives 3G. The break on a
                                    // match leaves the switch before the reset to UNKNOWN.
                                    String subtypeName = networkInfo.getSubtypeName();
                                    if (subtypeName.equalsIgnoreCase("TD-SCDMA") || subtypeName.equalsIgnoreCase("WCDMA") || subtypeName.equalsIgnoreCase("CDMA2000")) {
                                        netType = "3G";
                                        break;
                                    }
                                    netType = "UNKNOWN";
                                }
                            }
                        }

                    }
                } else {
                    // Reached when there is no active network info or it reports itself
                    // unavailable.
                    netType = "NO";
                }
            }
            sb.append(netType);
            userAgent = sb.toString();
        } else {
            // Without the permission the tag is UNKNOWN rather than NO, since connectivity is
            // never queried.
            userAgent = userAgent
                    + " NetType" + "/" + "UNKNOWN";
        }
        String userAgentHeader = userAgent
                + " SdkVersion/4.3.0.0";
        // Removing User-Agent before adding it means the built agent replaces any value already on
        // the request instead of sitting beside it.
        return chain.proceed(builder.addHeader("Authorization", authorization).removeHeader("User-Agent").addHeader("User-Agent", userAgentHeader).build());
    }
}
