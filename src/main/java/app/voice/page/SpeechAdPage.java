/*
 * Adapts the base reading page to an ad flow. Reading start and failure are forwarded to the
 * ActionBridge. When reading is done, a loading spinner starts and a Retrofit call fetches log
 * info for the ad's logId, which OverPageJsonCallback handles. start records the chain context
 * before the base start runs. cancel stops reading, cancels a pending request and resets the
 * session. checkLandingJump decides whether the finished ad opens its web landing page.
 */
package app.voice.page;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.launcher.WebPageLauncher;
import com.meltara.speech.util.ActionBridge;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import app.flow.FlowContext;
import app.flow.FlowStep;
import app.flow.StepChain;
import voice.reading.ReadingController;
import voice.report.TrackManager;
import retrofit2.Call;

import okhttp3.ResponseBody;

public class SpeechAdPage extends BaseReadingPage implements BaseReadingPage.Listener {

    public FlowContext session;
    public ImageView loadingImage;
    public WebPageLauncher webPageLauncher;
    public final ActionBridge actionBridge;

    public SpeechAdPage(Activity activity,
                        SingleAdDetailResult ad,
                        ReadingController speechController,
                        XfermodeTextView title,
                        View disclaimerView,
                        XlxVoiceCustomVoiceImage cvImage,
                        TextView tipTextView,
                        View closeView,
                        ImageView loadingImage,
                        WebPageLauncher webPageLauncher,
                        ActionBridge actionBridge) {
        super(activity, ad, speechController, title, disclaimerView, cvImage, tipTextView, closeView);
        this.loadingImage = loadingImage;
        this.webPageLauncher = webPageLauncher;
        this.actionBridge = actionBridge;
        setListener(this);
    }

    @Override
    public void onFail(int type) {
        actionBridge.onFail(type);
    }

    @Override
    public void start(FlowStep.StepCallback callback) {
        // This is set first because cancel and checkLandingJump read session; a cancel before
        // start would find it null.
        this.session = ((StepChain) callback).context;
        super.start(callback);
    }

    @Override
    public void onReadingStart() {
        actionBridge.onReadingStart();
    }

    /**
     * Kept so cancel can abort a request that is still in flight.
     */
    public Call<ResponseBody> landingRequest;

    @Override
    public void onReadingDone() {
        Animation rotate = AnimationUtils.loadAnimation(activity, R.anim.xlx_voice_rotate);
        loadingImage.setVisibility(View.VISIBLE);
        loadingImage.startAnimation(rotate);

        // Each call issues a new request and overwrites the stored one.
        landingRequest = TrackManager.VoiceApiHolder.INSTANCE.fetchLogInfo(adDetail.logId);
        landingRequest.enqueue(new OverPageJsonCallback(this));
    }

    @Override
    public void cancel() {
        // Recognition stops as on any reading page. After cancelling, the field is cleared, so a
        // second cancel() skips the request.
        super.cancel();
        if (landingRequest != null) {
            landingRequest.cancel();
            landingRequest = null;
        }

        session.reset();
    }

    /**
     * Example: useWebLanding 1 always opens the page; otherwise mode 1 or 6 opens nothing, and any
     * other mode opens it unless the ad has app info shown by "sdk".
     */
    public static void checkLandingJump(SpeechAdPage instance) {
        PageConfig pageConfig = instance.session.pageConfig;
        SingleAdDetailResult ad = instance.adDetail;

        boolean hasAdvert = ad.advertAppInfo.hasAdvertAppInfo;
        boolean sdkAdShow = TextUtils.equals(ad.advertAppInfo.adAppInfoShowType,"sdk");

        // 跳落地页
        if (pageConfig != null && pageConfig.useWebLanding == 1) {
            instance.webPageLauncher.openWebPage(ad, false);
        } else if (ad.mode != 1 && ad.mode != 6) {
            // 有应用信息且由 sdk 展示时不跳落地页
            if (hasAdvert && sdkAdShow) {
                return;
            }

            // 跳转落地页
            instance.webPageLauncher.openWebPage(ad, false);
        }
    }
}
