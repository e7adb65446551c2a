/*
 * Drives the travel screen: it pulls the user's step state from /step/v1/userStepInfo in
 * getHomeInfo and the reward tasks from /step/v1/configInfo in getTaskList, then renders the
 * walker or rest house, the scenic route, the juice reward and the task list. Step and coin
 * rewards are claimed through collect and collectCoin, which are reached from task taps, ad
 * callbacks, the dialogs in this package and EventBus events; both re-run getHomeInfo and
 * getTaskList on success so the screen follows the server. All countdowns share one Timer, and
 * each has its own TimerTask field that is cancelled before it is replaced and again in
 * onDestroyView; every tick hops to the UI thread before touching views. The
 * reloadHomeInfoOnResume and showGuide2 flags carry state from a dialog or guide step to a later
 * resume or dialog close.
 */
package com.renrilix.happystep.ui.fragment

import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Builder
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.MainApplication
import com.renrilix.happystep.R
import com.renrilix.happystep.ad.AdManager
import com.renrilix.happystep.ad.RewardAdListener
import com.renrilix.happystep.databinding.DialogDrinkJuiceBinding
import com.renrilix.happystep.databinding.DialogNewRpBinding
import com.renrilix.happystep.databinding.DialogNewRpUnopenBinding
import com.renrilix.happystep.databinding.DialogSexChooseBinding
import com.renrilix.happystep.databinding.FragmentTravelBinding
import com.renrilix.happystep.listener.OnItemClickListener
import com.renrilix.happystep.model.CheckRpEvent
import com.renrilix.happystep.model.UserInfo
import com.renrilix.happystep.model.event.UpdateCoinEvent
import com.renrilix.happystep.model.event.UpdateTaskEvent
import com.renrilix.happystep.model.event.VideoFinishEvent
import com.renrilix.happystep.model.travel.NextScenicData
import com.renrilix.happystep.model.travel.TravelStepData
import com.renrilix.happystep.model.travel.TravelTaskData
import com.renrilix.happystep.tools.LogUtil
import com.renrilix.happystep.tools.MmkvUtil
import com.renrilix.happystep.tools.ToastUtil
import com.renrilix.happystep.tools.config.JsonCallback
import com.renrilix.happystep.ui.activity.BaseActivity
import com.renrilix.happystep.ui.activity.CityScenicListActivity
import com.renrilix.happystep.ui.activity.HowtoPlayActivity
import com.renrilix.happystep.ui.activity.KSVideoActivity
import com.renrilix.happystep.ui.activity.TravelFundActivity
import com.renrilix.happystep.ui.activity.TravelMapActivity
import com.renrilix.happystep.ui.activity.WalkingActivity
import com.renrilix.happystep.ui.activity.WebActivity
import com.renrilix.happystep.ui.adapter.TravelFragmentScenicAdapter
import com.renrilix.happystep.ui.adapter.TravelTaskAdapter
import com.meltara.speech.voicereadsdk.bean.AdSlot
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk
import com.meltara.speech.voicereadsdk.entrance.VoiceAdLoadListener
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import rxhttp.RxHttp

class TravelFragment : BaseFragment() {

    companion object {
        const val TAG = "TravelFragment"
    }

    /**
     * Assigned in setDataBindingView; any member that reads it earlier throws
     * UninitializedPropertyAccessException, so view binding must come first.
     */
    lateinit var mBinding: FragmentTravelBinding
    /**
     * Set only when a gender is stored or chosen; both places re-read it from ivHuman's
     * background, which must be an AnimationDrawable.
     */
    private lateinit var animationDrawable: AnimationDrawable

    /**
     * One background thread runs every countdown task below, so each task posts its view work with
     * runOnUiThread. onDestroy cancels it, after which schedule would throw IllegalStateException.
     */
    private val timer = Timer()
    /**
     * Juice countdown started by setJuice.
     */
    private var timerTask: TimerTask? = null
    /**
     * Rest countdown started by showRestState; when it runs out, it reloads home info.
     */
    private var nextCityTimerTask: TimerTask? = null
    /**
     * Rookie red packet countdown started by checkRp.
     */
    private var newRpTimerTask: TimerTask? = null

    /**
     * Parsed from the stored userInfo JSON in initData; adLock decides whether the travel fund
     * entry, the delayed close button and the server's tasks are used.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Latest home info; it stays null until the first getHomeInfo reply, and uploadImpress reads
     * its cityCode.
     */
    private var data: TravelStepData? = null
    /**
     * Juice reward from the last task config reply; setJuice and its countdown dereference it with
     * !!.
     */
    private var juiceModel: TravelTaskData.FreeStepModel? = null

    /**
     * Handed to the scenic adapter once in initView and then refilled in place, so the adapter
     * always sees the current route.
     */
    private val scenicList = ArrayList<TravelStepData.SpotLineModel>()
    private lateinit var adapter: TravelFragmentScenicAdapter
    /**
     * Per-second task list refresh, scheduled only while some task is cooling down.
     */
    private var taskTimerTask: TimerTask? = null
    /**
     * The same in-place list is shared with taskAdapter, and click positions index into it.
     */
    private val taskList = ArrayList<TravelTaskData.TaskModel>()
    private lateinit var taskAdapter: TravelTaskAdapter
    /**
     * Set by the first guide's click; the reward dialog from collect clears it on close and starts
     * the second guide.
     */
    public var showGuide2 = false
    /**
     * Set by NextScenicDialog before another screen opens; onResume reloads home info while it is
     * true, and getHomeInfo clears it.
     */
    public var reloadHomeInfoOnResume = false

    override fun getResId(): Int {
        return R.layout.fragment_travel
    }

    /**
     * Reads the user, sets up the walker animation, loads the bottom ad, and fetches home info and
     * tasks. It then repeats the rookie check if one has run before and starts the first guide.
     */
    override fun initData() {
        userInfo = Gson().fromJson(MmkvUtil.getString("userInfo"), UserInfo::class.java)
        // When adLock is false, the travel fund entry and its label are hidden but still keep
        // their layout space.
        if(userInfo.adLock==false){
            mBinding.ivTravelFund.visibility = View.INVISIBLE
            mBinding.tvTravelFundIndex.visibility = View.INVISIBLE
        }

        // The stored flag has three states: true and false pick the male or female frame
        // animation, and no stored choice opens the role picker.
        if (MmkvUtil.getBoo("isMale")==true) {
            mBinding.ivHuman.setBackgroundResource(R.drawable.frame_person)
            animationDrawable = mBinding.ivHuman.background as AnimationDrawable
            animationDrawable.start()
        } else if (MmkvUtil.getBoo("isMale")==false) {
            mBinding.ivHuman.setBackgroundResource(R.drawable.frame_person_female)
            animationDrawable = mBinding.ivHuman.background as AnimationDrawable
            animationDrawable.start()
        } else {
            selectRole()
        }
        // The ad fills frameLayout, using the 420dp dimension.
        AdManager.getInstance().loadNativeAd(requireActivity(), "BOTTOM_NATIVE_AD_ID", mBinding.frameLayout,resources.getDimensionPixelOffset(R.dimen.dp_420))
        getHomeInfo()
        getTaskList()

        // checkRp stores this flag itself, so once any check has run, each later initData repeats
        // it.
        if (MmkvUtil.getBoo("checkRp") == true) {
            checkRp()
        }

        // Starts the guide chain: its highlight taps the juice button, and the resulting reward
        // dialog may then start the second guide.
        showGuide1()
    }

    override fun initView() {
        // Typeface.createFromAsset throws if the named font file is absent from assets.
        val typeFace = Typeface.createFromAsset(resources.assets, "站酷庆科黄油体.ttf")
        val typeFace2 = Typeface.createFromAsset(resources.assets, "JDZhengHT-Regular.ttf")
        mBinding.tvCountdown.typeface = typeFace2
        mBinding.tvCurrentLocation.typeface = typeFace
        mBinding.tvTotalStep.typeface = typeFace2
        // The adapters wrap the fields' lists; taskAdapter must exist before initEvent sets its
        // click listener.
        taskAdapter = TravelTaskAdapter(taskList)
        mBinding.recyclerViewTask.adapter = taskAdapter
        adapter = TravelFragmentScenicAdapter(scenicList)
        mBinding.recyclerViewScenic.adapter = adapter
    }

    override fun initEvent() {
        mBinding.ivTravelFund.setOnClickListener {
            TravelFundActivity.start(activity as BaseActivity)
        }
        mBinding.ivTravelMap.setOnClickListener {
            TravelMapActivity.start(activity as BaseActivity)
        }
        mBinding.ivUpgradeImage.setOnClickListener {
            selectRole()
        }

        mBinding.ivHowtoplay.setOnClickListener {
            HowtoPlayActivity.start(activity as BaseActivity)
        }

        // A status of 0 only shows the cooling-down toast. Any other status, including null,
        // dispatches on category, and an unknown category does nothing.
        taskAdapter.onItemClickListener = OnItemClickListener { position ->
            if (taskList[position].status == 0) {
                ToastUtil.showToast("冷却中,暂不可领取")
            } else {
                when (taskList[position].category) {
                    "out" -> {
                        // Walking tasks open the walking screen; out and in differ only in the
                        // title passed.
                        WalkingActivity.launch(getActivity(), "室外走")
                    }

                    "in" -> {
                        WalkingActivity.launch(getActivity(), "室内走")
                    }

                    "voiceBag" -> {
                        // The task's code is claimed when the voice ad reports success.
                        loadVoiceAd(taskList[position].code)
                    }

                    "rewardVideo" -> {
                        // A null or empty placementId falls back to the default reward slot.
                        loadRewardVideo(taskList[position].placementId, taskList[position].code)
                    }

                    "funVideo" -> {
                        // execTime must be present for funVideo tasks, or the !! throws before the
                        // screen opens.
                        KSVideoActivity.launch(requireActivity(), taskList[position].execTime!!, taskList[position].code)
                    }

                    "interactAd" -> {
                        WebActivity.launch(
                            getActivity(), taskList[position].describe, taskList[position].adUrl
                        )
                        // The impression is reported 10 seconds after opening the web page,
                        // whether or not the user is still there, for the task tapped now.
                        val code = taskList[position].code
                        // Handler() binds to the calling thread's looper, which is the main thread
                        // here, so uploadImpress starts there.
                        Handler().postDelayed({
                            uploadImpress(code)
                        }, 10000)
                    }
                }

            }
        }
    }

    /**
     * Reports an interactive ad impression and, only on success, claims the reward of the task
     * with that code.
     */
    private fun uploadImpress(code : String?) {
        // The form fields go with the impression; cityCode is taken from the last home info and is
        // null before the first reply.
        val postRequest = RxHttp.postForm("/common/v1/uploadAction")
        postRequest.add("action", "impress")
        postRequest.add("type", "interactiv_ad")
        postRequest.add("retCode", true)
        postRequest.add("code", 20_000)
        postRequest.add("cityCode", data?.cityCode)
        // The error path shows the throwable's message for two seconds.
        postRequest.h(String::class.java).subscribe(Consumer { s ->
            collect(code)
        }, Consumer { throwable ->
            PopTip.show(throwable.message).autoDismiss(2_000)
        })
    }

    /**
     * Shows a waiting dialog, loads the reward ad for the chosen slot, and claims the task's
     * reward when the ad is closed.
     */
    private fun loadRewardVideo(placementId : String?, code : String?) {
        var rewardAdId: String
        if(placementId == null || placementId.isEmpty()){
            rewardAdId = "REWARD_VIDEO_AD_ID"
        }else{
            rewardAdId = placementId
        }
        (activity as BaseActivity).showWaitingDialog("加载中...")
        // The waiting dialog is dismissed once the ad is cached or fails to load;
        // onRewardVideoAdLoad does nothing.
        AdManager.getInstance().loadRewardAd(requireActivity(),rewardAdId,object : GMRewardedAdLoadCallback {
            override fun onRewardVideoCached() {

                (activity as BaseActivity).dismissWaitindDialog()
            }

            override fun onRewardVideoLoadFail(p0: AdError) {
                (activity as BaseActivity).dismissWaitindDialog()
            }

            override fun onRewardVideoAdLoad() {
            }
        },object : RewardAdListener() {
            // Verification only defers to the base class; the claim does not depend on it.
            override fun onRewardVerify(p0: RewardItem) {
                super.onRewardVerify(p0)
            }

            override fun onRewardedAdClosed() {
                super.onRewardedAdClosed()
                // Closing the ad claims the task's reward; a show failure or video error claims
                // nothing.
                collect(code)
            }

            override fun onRewardedAdShowFail(p0: AdError) {
                super.onRewardedAdShowFail(p0)

            }

            override fun onVideoError() {
                super.onVideoError()
            }
        })
    }

    /**
     * Loads a voice ad for the user's ppId. Once it loads, it shows the ad with a VoiceAdCallback
     * that claims the task reward on success.
     */
    private fun loadVoiceAd(code : String?){
        (activity as BaseActivity).showWaitingDialog("加载中...")
        // Runs before every load, not once per app start.
        MainApplication.getInstance().initVoiceAd()
        SpeechVoiceSdk.getAdManger().loadVoiceAd(
            context,
            AdSlot.Builder()
                .setUserId(userInfo.ppId)
                .mediaUserId(userInfo.ppId)
                .resourceId("VOICE_AD_RESOURCE_ID")
                .build(),
            object : VoiceAdLoadListener {
                override fun onAdLoadSuccess(
                    adCount: Int, totalAmount: Int, adMaxAmount: Int, adMinAmount: Int,
                ) {
                    (activity as BaseActivity).dismissWaitindDialog()
                    SpeechVoiceSdk.getAdManger().showVoiceAd(context, object : VoiceAdCallback(this@TravelFragment, code) {})

                }

                // The Int code parameter shadows the task code here; only the message is shown,
                // for two seconds.
                override fun onAdLoadError(code: Int, message: String) {
                    (activity as BaseActivity).dismissWaitindDialog()
                    PopTip.show(message).autoDismiss(2_000)
                }
            })
    }

    /**
     * Opens the gender picker. Taps move the highlight background between the two icons, and OK
     * stores the choice and restarts the walker animation.
     */
    private fun selectRole() {
        CustomDialog.show(object :
            com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>(R.layout.dialog_sex_choose) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                val binding = DataBindingUtil.bind<DialogSexChooseBinding>(v!!)
                binding!!.ivClose.setOnClickListener {
                    // Closing without OK stores nothing, so the next initData opens the picker
                    // again.
                    dialog?.dismiss()
                }
                binding.ivMale.setOnClickListener {
                    binding.ivMale.setBackgroundResource(R.drawable.shape_pick_bg)
                    binding.ivFemale.background = null
                }
                binding.ivFemale.setOnClickListener {
                    binding.ivFemale.setBackgroundResource(R.drawable.shape_pick_bg)
                    binding.ivMale.background = null
                }
                binding.tvOk.setOnClickListener {
                    // Only ivMale's background is tested: if it has none, female is stored,
                    // whether or not ivFemale was tapped.
                    if ((binding.ivMale.background != null)) {
                        MmkvUtil.putBoolean("isMale", true)
                        mBinding.ivHuman.setBackgroundResource(R.drawable.frame_person)
                    } else {
                        MmkvUtil.putBoolean("isMale", false)
                        mBinding.ivHuman.setBackgroundResource(R.drawable.frame_person_female)
                    }
                    // ivHuman's background was just replaced, so the drawable must be fetched
                    // again before it is started.
                    animationDrawable = mBinding.ivHuman.background as AnimationDrawable
                    animationDrawable.start()
                    dialog?.dismiss()
                }
            }

        }).setMaskColor(resources.getColor(R.color._34000000))
    }

    /**
     * Shows the juice reward and either enables claiming at once or runs a one-second countdown
     * that enables it once the server's draw time passes.
     */
    private fun setJuice() {
        mBinding.tvJuiceStep.text = "+" + juiceModel?.reward.toString() + "步"
        // Status 1 enables claiming now; any other status, including null, takes the countdown
        // branch.
        if (juiceModel!!.status == 1) {
            // Stops a countdown left over from an earlier refresh.
            timerTask?.cancel()
            mBinding.tvCountdown.text = "点击领取"
            mBinding.ivJuice.setOnClickListener {
                collect(juiceModel!!.code)
            }
        } else {
            mBinding.ivJuice.setOnClickListener {
                ToastUtil.showToast("暂未到达领取时间！")
            }
            // stop a countdown left from an earlier refresh
            timerTask?.cancel()
            timerTask = object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        // Until both server times are present, each tick does nothing and the task
                        // keeps firing.
                        if (juiceModel!!.drawServerTime != null && juiceModel!!.serverTime != null) {
                            // Remaining ms = drawServerTime − serverTime − time elapsed since the
                            // reply, so the device clock only measures elapsed time. For example,
                            // a draw time 60 000 ms after serverTime, checked 15 000 ms after the
                            // reply, leaves 45 000 ms, shown as 00:00:45. requestTime must have
                            // been set by getTaskList.
                            val time =
                                juiceModel!!.drawServerTime!! - juiceModel!!.serverTime!! - (System.currentTimeMillis() - juiceModel!!.requestTime!!)
                            if (time > 0) {
                                mBinding.tvCountdown.text = formatMillisToHms(time)
                            } else {
                                // Stops the countdown and switches the button to claiming.
                                timerTask?.cancel()
                                mBinding.tvCountdown.text = "点击领取"
                                mBinding.ivJuice.setOnClickListener {
                                    collect(juiceModel!!.code)
                                }
                            }
                        }
                    }
                }
            }
            // The first tick runs at once, then every second.
            timer.schedule(timerTask, 0, 1000)

        }
    }

    /**
     * Claims a step reward by code, shows the reward dialog with the server's text, and refreshes
     * home info and tasks. It is public because VoiceAdCallback calls it.
     */
    fun collect(code: String?) {
        (activity as BaseActivity).showWaitingDialog("领取中...")
        // The code is sent as stepCode; the reply text is the reward, shown as steps.
        val postRequest = RxHttp.l("/step/v1/takeReward").add("stepCode", code)
        postRequest.asParser(TakeRewardCallback()).to(
            RxLife.c(
                this@TravelFragment
            )
        ).subscribe({ s ->
            (activity as BaseActivity).dismissWaitindDialog()
            CustomDialog.show(
                object :
                    com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>(R.layout.dialog_drink_juice) {
                    override fun onBind(dialog: CustomDialog?, v: View?) {

                        val binding = DataBindingUtil.bind<DialogDrinkJuiceBinding>(v!!)
                        binding!!.tvReward.text = s + "步"
                        // With adLock true, the close button appears only after two seconds. This
                        // code never hides it, so its starting visibility comes from the layout.
                        if(userInfo.adLock == true){
                            binding!!.ivClose.postDelayed({
                                binding!!.ivClose.visibility = View.VISIBLE
                            }, 2000)
                        }else{
                            binding!!.ivClose.visibility = View.VISIBLE
                        }

                        binding.ivClose.setOnClickListener {
                            dialog?.dismiss()
                            // Consumes the flag set by the first guide, so the second guide starts
                            // once, after this dialog closes.
                            if(showGuide2){
                                showGuide2 = false
                                showGuide2()
                            }

                        }
                        AdManager.getInstance().loadNativeAd(requireActivity(), "DIALOG_NATIVE_AD_ID", binding!!.frameLayout,resources.getDimensionPixelOffset(R.dimen.dp_300))

                    }
                }

            ).setMaskColor(resources.getColor(R.color._34000000))
            // Both refreshes start at once, while the dialog is still showing.
            getHomeInfo()
            getTaskList()
        }, { throwable ->
            (activity as BaseActivity).dismissWaitindDialog()
            // Errors dismiss the waiting dialog and show a two-second tip with a confirm label.
            PopTip.show(throwable.message, "知道了").autoDismiss(2_000)
        })
    }

    /**
     * The same claim, without the rookie check on close.
     */
    private fun collectCoin(code: String?, reward: String?) {
        collectCoin(code, false, reward)
    }

    /**
     * Claims coins for a spot. The reward text shown comes from the caller, while the server's
     * coin value goes out as an UpdateCoinEvent.
     */
    fun collectCoin(code: String?, checkRpOnClose : Boolean, reward: String?) {
        // isDouble is always false in this call.
        val postRequest = RxHttp.l("/step/v1/coinReward").add("spotCode", code).add("isDouble",false)
        postRequest.asParser(CoinRewardCallback()).to(
            RxLife.c(
                this@TravelFragment
            )
        ).subscribe({ coins ->
            EventBus.getDefault().post(UpdateCoinEvent(coins))
            // The dialog is skipped while the fragment is not resumed, for example when the reply
            // arrives after NextScenicDialog has opened the scenic list; the event and the
            // refreshes still happen.
            if(isResumed){
                CustomDialog.show(
                    object :
                        com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>(R.layout.dialog_drink_juice) {
                        override fun onBind(dialog: CustomDialog, v: View) {

                            val binding = DataBindingUtil.bind<DialogDrinkJuiceBinding>(v)!!
                            binding.tvTitle.text = "金币成功增加"
                            binding.tvReward.text = reward + "金币"
                            if(userInfo.adLock == true){
                                binding.ivClose.postDelayed({
                                    binding.ivClose.visibility = View.VISIBLE
                                }, 2000)
                            }else{
                                binding.ivClose.visibility = View.VISIBLE
                            }

                            binding.ivClose.setOnClickListener {
                                dialog.dismiss()
                                // NextScenicDialog passes true, so closing this dialog re-checks
                                // the rookie red packet.
                                if(checkRpOnClose){
                                    checkRp()
                                }
                            }
                            AdManager.getInstance().loadNativeAd(requireActivity(), "DIALOG_NATIVE_AD_ID", binding.frameLayout,resources.getDimensionPixelOffset(R.dimen.dp_300))
                        }
                    }

                ).setMaskColor(resources.getColor(R.color._34000000))
            }
            getHomeInfo()
            getTaskList()
        }, { throwable ->
            PopTip.show(throwable.message).autoDismiss(2_000)
        })
    }

    /**
     * Stores checkRp so that later initData calls repeat this check, then fetches the rookie
     * status. Status 1 opens the unopened red packet dialog, 2 shows the withdraw icon with a
     * countdown, and any other status hides both.
     */
    private fun checkRp() {
        MmkvUtil.putBoolean("checkRp",true)
        // A failed status call is ignored and leaves the icon as it was.
        RxHttp.l("/step/v1/rookieStatus").asParser(RookieStatusCallback()).to(RxLife.c(this)).subscribe(
            Consumer { data ->
                data.requestTime = System.currentTimeMillis()
                when (data.status) {
                    1 -> {
                        showBigRpDialog()
                    }
                    2 -> {
                        // Each call replaces the click listener, so only one withdraw request is
                        // wired at a time.
                        mBinding.ivRp.visibility = View.VISIBLE
                        mBinding.tvRpCountdown.visibility = View.VISIBLE
                        mBinding.ivRp.setOnClickListener {
                            // A successful withdraw hides only the icon; the countdown text keeps
                            // running until endTime.
                            val postRequest = RxHttp.l("/withdraw/v1/applyRookie")
                            postRequest.asParser(object : JsonCallback<String?>() {}).to(
                                RxLife.c(
                                    this
                                )
                            ).subscribe({ s ->
                                mBinding.ivRp.visibility = View.GONE
                                PopTip.show("提现成功，请注意微信零钱到账信息！").autoDismiss(3_000)
                            }, { throwable ->
                                LogUtil.log(TAG, "throwable.message = ${throwable.message}")
                                ToastUtil.showToast(throwable.message)
                            })
                        }
                        // stop a countdown left from an earlier check
                        newRpTimerTask?.cancel()
                        newRpTimerTask = object : TimerTask() {
                            override fun run() {
                                activity?.runOnUiThread {
                                    // Remaining ms = endTime − serverTime − time elapsed since the
                                    // reply; endTime and serverTime must be present, or the tick
                                    // throws on the UI thread.
                                    val time =
                                        data.endTime!! - data.serverTime!! - (System.currentTimeMillis() - data.requestTime!!)
                                    if (time > 0) {
                                        mBinding.tvRpCountdown.text =
                                            formatMillisToHms(time)
                                    } else {
                                        // At zero, the countdown stops and both the icon and its
                                        // text are hidden.
                                        newRpTimerTask?.cancel()
                                        mBinding.tvRpCountdown.visibility = View.GONE
                                        mBinding.ivRp.visibility = View.GONE
                                    }
                                }
                            }
                        }

                        timer.schedule(
                            newRpTimerTask!!, 0, 1000
                        )
                    }
                    else -> {
                        mBinding.ivRp.visibility = View.GONE
                        mBinding.tvRpCountdown.visibility = View.GONE
                    }
                }
            },
            Consumer { throwable -> }
        )

    }

    /**
     * Claims the rookie red packet and shows the amount; collecting re-runs checkRp so that the
     * icon follows the server's new status.
     */
    private fun collectRp() {
        RxHttp.l("/step/v1/drawRookie").asParser(DrawRookieCallback()).to(RxLife.c(this)).subscribe(
            Consumer { coins ->

                CustomDialog.show(object :
                    com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>(R.layout.dialog_new_rp) {
                    override fun onBind(dialog: CustomDialog?, v: View?) {
                        val binding = DataBindingUtil.bind<DialogNewRpBinding>(v!!)
                        binding!!.tvValue.typeface = Typeface.createFromAsset(resources.assets, "JDZhengHT-Regular.ttf")
                        // The pattern 0.0# keeps one or two decimals: 2.0 shows as 2.0, and 1.256
                        // shows as 1.26.
                        binding.tvValue.text = DecimalFormat("0.0#").format(coins)
                        (activity as BaseActivity).showRotateAnim(binding.ivLight)
                        binding.ivCollect.setOnClickListener {
                            dialog?.dismiss()
                            checkRp()
                        }
                    }
                }).setMaskColor(
                    resources.getColor(
                        R.color._34000000
                    )
                )
            },
            Consumer { throwable ->
                LogUtil.log(TAG, "throwable.message = ${throwable.message}")
                // Errors are logged and toasted, and no dialog opens.
                ToastUtil.showToast(throwable.message)
            }
        )

    }

    /**
     * Fetches home info, stores it, and switches the view by status: 0 shows the rest countdown, 1
     * the traveling state, and 2 the city-finished dialog. The scenic route list is refilled
     * whatever the status.
     */
    public fun getHomeInfo() {
        // Cleared before the call, so a failing call is not retried on the next resume.
        reloadHomeInfoOnResume = false
        RxHttp.l("/step/v1/userStepInfo").asParser(UserStepInfoCallback()).to(RxLife.c(this)).subscribe(
            Consumer { data ->
                MainApplication.getInstance().cityCode = data.cityCode
                // Kept for uploadImpress, which reads its cityCode.
                this.data = data
                mBinding.tvCurrentLocation.text = data.cityName
                mBinding.ivPhoto.setOnClickListener {
                    CityScenicListActivity.start(activity as BaseActivity)
                }
                when (data.status) {
                    0->{
                        // requestTime is stamped only here because only the rest countdown needs
                        // it.
                        data.requestTime = System.currentTimeMillis()
                        showRestState(data)
                    }
                    1->{
                        showTravelingState(data)
                    }
                    2->{
                        // The finished-city dialog is skipped while not resumed; onResume reload
                        // shows it later if reloadHomeInfoOnResume is set.
                        if(isResumed){
                            showNextCityDialog(data.cityName)
                        }

                    }
                }

                // A null spotLine leaves the list empty and skips the scroll.
                scenicList.clear()
                if(data.spotLine!=null){
                    scenicList.addAll(data.spotLine!!)
                    adapter.notifyDataSetChanged()
                    // Scrolls to the first item with isLocal true, or to 0 if there is none; for
                    // example, isLocal on index 3 scrolls to 3.
                    var pos = 0
                    for (i in 0..scenicList.size-1){
                        if(scenicList[i].isLocal == true){
                            pos = i
                            break
                        }
                    }
                    mBinding.recyclerViewScenic.scrollToPosition(pos)
                }

            },
            Consumer { throwable -> LogUtil.log(TAG, "getHomeInfo " + throwable.message) }
        )
    }

    /**
     * Fetches the task config and refreshes the juice reward. It then fills the task list with two
     * fixed walking tasks when adLock is false, or with the server's tasks otherwise.
     */
    public fun getTaskList() {
        // Cancelled before the call, so no refresh ticks in the meantime; a failed call leaves it
        // stopped.
        taskTimerTask?.cancel()
        RxHttp.l("/step/v1/configInfo").asParser(ConfigInfoCallback()).to(RxLife.c(this)).subscribe(
            Consumer { data ->
                try {
                    // The try keeps an exception thrown in the juice section from skipping the
                    // task list update below.
                    juiceModel = data.freeStep
                    if(juiceModel!=null){
                        // Stamped before setJuice because its countdown measures elapsed time from
                        // it.
                        juiceModel!!.requestTime = System.currentTimeMillis()

                        setJuice()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }


                if(userInfo.adLock == false){
                    taskList.clear()
                    val out = TravelTaskData.TaskModel()
                    // Status 2 lets a tap through to the walking screen; a status of 0 would block
                    // it.
                    out.status =2
                    out.category = "out"
                    out.describe = "室外走30分钟"
                    out.reward = 1000
                    taskList.add(out)

                    val `in` = TravelTaskData.TaskModel()
                    `in`.status =2
                    `in`.category = "in"
                    `in`.describe = "室内走30分钟"
                    `in`.reward = 1000
                    taskList.add(`in`)
                    taskAdapter.notifyDataSetChanged()

                }else{
                    taskList.clear()
                    if(data.missionStep!=null){
                        taskList.addAll(data.missionStep!!)
                    }
                    // Each task gets a requestTime so rows can measure elapsed time, and any task
                    // with status 0 turns on the refresh timer.
                    var needTimer = false
                    for (i in 0 .. taskList.size-1){
                        taskList[i].requestTime = System.currentTimeMillis()
                       if(taskList[i].status!=null && taskList[i].status == 0){
                           needTimer = true
                       }
                    }

                    taskAdapter.notifyDataSetChanged()

                    if(needTimer){
                        // An earlier reply's refresh task is cancelled before it is replaced.
                        taskTimerTask?.cancel()
                        taskTimerTask = object : TimerTask() {
                            override fun run() {
                                activity?.runOnUiThread {
                                    taskAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                        // Rebinds every row each second, starting after one second. It keeps doing
                        // so until the next getTaskList or onDestroyView, even after the cooldowns
                        // end.
                        timer.schedule(taskTimerTask, 1000, 1000)
                    }
                }

            },
            Consumer { throwable -> LogUtil.log(TAG, "getTaskList $throwable") }
        )
    }

    /**
     * Shows the unlocked spot's dialog with the shared dim mask.
     */
    private fun showNextScenicDialog(data : NextScenicData) {
        CustomDialog.show(NextScenicDialog(data, this@TravelFragment)).setMaskColor(resources.getColor(R.color._34000000))
    }

    /**
     * Shows the unopened red packet dialog. Tapping it loads a reward ad, and closing the ad
     * dismisses the dialog and claims the packet through collectRp.
     */
    private fun showBigRpDialog() {
        CustomDialog.show(object : com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>(R.layout.dialog_new_rp_unopen) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                val binding = DataBindingUtil.bind<DialogNewRpUnopenBinding>(v!!)
                binding!!.tvValue.typeface = Typeface.createFromAsset(resources.assets, "JDZhengHT-Regular.ttf")
                binding.layout.setOnClickListener {
                    (activity as BaseActivity).showWaitingDialog("加载中...")
                    AdManager.getInstance().loadRewardAd(requireActivity(),"REWARD_VIDEO_AD_ID",object : GMRewardedAdLoadCallback {
                        override fun onRewardVideoCached() {

                            (activity as BaseActivity).dismissWaitindDialog()
                        }

                        override fun onRewardVideoLoadFail(p0: AdError) {
                            (activity as BaseActivity).dismissWaitindDialog()
                        }

                        override fun onRewardVideoAdLoad() {
                        }
                    },object : RewardAdListener() {
                        override fun onRewardedAdClosed() {
                            super.onRewardedAdClosed()
                            dialog?.dismiss()
                            collectRp()
                        }
                        override fun onRewardedAdShowFail(p0: AdError) {
                            // A show failure leaves the dialog open, so it can be tapped again.
                            super.onRewardedAdShowFail(p0)

                        }
                    })
                }
            }
        }).setMaskColor(resources.getColor(R.color._34000000))
    }

    /**
     * Shows the city-finished dialog, which reloads home info after applyCity succeeds.
     */
    private fun showNextCityDialog(cityName: String?) {
        CustomDialog.show(NextCityDialog(cityName,this@TravelFragment)).setMaskColor(resources.getColor(R.color._34000000))
    }

    /**
     * Highlights the juice button. Tapping the highlight removes the guide, sets showGuide2 and
     * clicks the juice button.
     */
    private fun showGuide1() {
        // Declared before the options so the click lambda can reach the controller once show
        // assigns it.
        var guideController : Controller? = null
        val options : HighlightOptions = HighlightOptions.Builder().setOnClickListener{
            guideController?.remove()
            showGuide2 = true

            // If setJuice has not run yet, the button has no listener, so nothing happens and
            // showGuide2 stays set; if the juice is not claimable, only a toast shows.
            mBinding.ivJuice.performClick()
        }.build()

        val guideBuilder : Builder = NewbieGuide.with(activity)
        guideBuilder.setLabel("guide1")
        guideBuilder.anchor(activity?.window?.decorView)
        guideBuilder.addGuidePage(
            GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .addHighLightWithOptions(mBinding.ivJuice, HighLight.Shape.CIRCLE, 20,20,options)
                .setLayoutRes(R.layout.layout_guide1)
        )
        guideController = guideBuilder.show()

    }

    /**
     * Highlights the go button. Tapping it removes the guide and clicks the button, which either
     * unlocks a spot or shows the remaining gap, depending on what showTravelingState set.
     */
    private fun showGuide2() {
        var guideController : Controller? = null
        val options : HighlightOptions = HighlightOptions.Builder().setOnClickListener{
            guideController?.remove()
            mBinding.ivBtnGo.performClick()
        }.build()

        val guideBuilder : Builder = NewbieGuide.with(activity)
        guideBuilder.setLabel("guide2")
        guideBuilder.anchor(activity?.window?.decorView)
        guideBuilder.addGuidePage(
            GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .addHighLightWithOptions(mBinding.ivBtnGo, HighLight.Shape.ROUND_RECTANGLE,20,20,options)
                .setLayoutRes(R.layout.layout_guide2)
        )
        guideController = guideBuilder.show()
    }

    /**
     * Shows the rest house and counts down to the next trip's execTime, reloading home info when
     * that time passes.
     */
    private fun showRestState(data: TravelStepData) {
        LogUtil.log(TAG, "showRestState")

        mBinding.ivHuman.visibility = View.INVISIBLE
        mBinding.ivRestHouse.visibility = View.VISIBLE
        mBinding.tvTotalStepKey.text = "距离下一场旅行开始还有"
        nextCityTimerTask?.cancel()
        nextCityTimerTask = object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // Remaining ms = execTime − serverTime − time elapsed since the reply. For
                    // example, 5 000 ms left at the reply becomes −1 000 after 6 s, which stops
                    // the task and reloads.
                    val time = data.execTime!! - data.serverTime!! - (System.currentTimeMillis() - data.requestTime!!)
                    LogUtil.log(TAG, "nextCityTimerTask time = $time")
                    // Values from 0 to 999 ms display 00:00:00 for one final tick before the
                    // reload.
                    if (time >= 0) {
                        mBinding.tvTotalStep.text = formatMillisToHms(time)
                    } else {
                        nextCityTimerTask?.cancel()
                        getHomeInfo()
                    }
                }

            }
        }

        timer.schedule(nextCityTimerTask, 0, 1000)
    }

    /**
     * Shows the walker with the total and available steps. A gapStep of zero or less arms the go
     * button to unlock the next spot; otherwise the button shows the steps still missing. gapStep
     * must be present, or the !! throws.
     */
    private fun showTravelingState(data: TravelStepData) {
        mBinding.ivHuman.visibility = View.VISIBLE
        mBinding.ivRestHouse.visibility = View.GONE
        mBinding.tvTotalStepKey.text = "已走步数"
        mBinding.tvTotalStep.text = data.totalStep.toString()
        mBinding.tvStepAvailable.text = data.currentStep.toString()
        if (data.gapStep!!<=0){
            mBinding.ivBtnGo.setImageResource(R.drawable.ic_btn_go)
            mBinding.ivBtnGo.setOnClickListener {
                unlockNewScenic()
            }
        }else{
            mBinding.ivBtnGo.setImageResource(R.drawable.ic_btn_pass)
            mBinding.ivBtnGo.setOnClickListener {
                showGap(data)
            }
        }

    }

    private fun showGap(data : TravelStepData){
        val popTip = PopTip.build()
        popTip.setAlign(com.kongzue.dialogx.interfaces.DialogXStyle.PopTipSettings.ALIGN.TOP)
        popTip.setMessage("距离下个景点还差${data.gapStep}步")
        popTip.show()
    }

    /**
     * Unlocks the next spot and shows its reward dialog; failures show the error for two seconds.
     */
    private fun unlockNewScenic() {
        (activity as BaseActivity).showWaitingDialog("解锁中...")
        RxHttp.l("/step/v1/unlockSpot").asParser(UnlockSpotCallback()).to(RxLife.c(this)).subscribe(
            Consumer { data ->

                (activity as BaseActivity).dismissWaitindDialog()
                showNextScenicDialog(data)

            },
            Consumer { throwable ->
                LogUtil.log(TAG, "unlockNewScenic " + throwable.message)
                (activity as BaseActivity).dismissWaitindDialog()
                PopTip.show(throwable.message).autoDismiss(2_000)
            }
        )
    }

    /**
     * Formats milliseconds as HH:mm:ss, truncating to whole seconds. Durations under one second
     * give 00:00:00, and hours do not wrap: 90 061 000 ms gives 25:01:01.
     */
    public fun formatMillisToHms(duration: Long): String {
        var second: Long = duration / 1000
        if (second <= 0) return "00:00:00"

        val hh = second / 3600
        val mm = second / 60 % 60
        val ss = second % 60
        val df = DecimalFormat("00")
        return df.format(hh) + ":" + df.format(mm) + ":" + df.format(ss)
    }

    override fun initImmersionBar() {
        // 重写父类方法，来设置沉浸式效果
        setStatusBarColor("#55AFEE", false)
    }

    /**
     * Called with the inflated view to create mBinding; the !! throws if the view has no data
     * binding.
     */
    override fun setDataBindingView(view : View) {
        mBinding = DataBindingUtil.bind<FragmentTravelBinding>(view)!!
    }

    /**
     * Reloads only when a dialog asked for it; getHomeInfo then clears the flag.
     */
    override fun onResume() {
        super.onResume()

        if(reloadHomeInfoOnResume){
            getHomeInfo()
        }

    }

    /**
     * The ticks touch mBinding, so every countdown stops with the view; the shared Timer itself
     * lives until onDestroy.
     */
    override fun onDestroyView() {
        timerTask?.cancel()
        nextCityTimerTask?.cancel()
        taskTimerTask?.cancel()
        newRpTimerTask?.cancel()
        super.onDestroyView()
    }

    /**
     * The timer's thread ends with the fragment; a new view schedules on it until then.
     */
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Runs on the main thread and claims the step reward for the code the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideofinishEvent(event : VideoFinishEvent) {
        collect(event.code)
    }

    /**
     * Re-fetches the tasks on the main thread when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateTask(event : UpdateTaskEvent) {
        getTaskList()
    }

    /**
     * 检测新手红包
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckRpEvent(event : CheckRpEvent) {
        // checkRp also stores the checkRp flag, so later initData calls repeat the check.
        checkRp()
    }
}
