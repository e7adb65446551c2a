/*
 * Shows a step record list under a three-tab bar whose titles come from CHANNELS. Fifteen
 * StepRecordModel objects get fixed sample values, and switchPages copies the first 7, 10 or all
 * 15 of them into currDataList for tab 0, 1 or 2, then notifies the adapter. A tab tap moves the
 * indicator through FragmentContainerHelper and then refills the list, and an item tap opens
 * ActivityWalkDetail with the tapped record. setBindingView must run before the other init methods
 * since they use mBinding, and initView must run before initData and initEvent because both use
 * the adapter it creates.
 */
package com.renrilix.happystep.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.renrilix.happystep.R;
import com.renrilix.happystep.databinding.ActivityStepRecordCountBinding;
import com.renrilix.happystep.model.StepRecordModel;
import com.renrilix.happystep.tools.LogUtil;
import com.renrilix.happystep.ui.adapter.StepRecordCountAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class ActivityStepRecordCount extends BaseActivity {
    private ActivityStepRecordCountBinding mBinding;
    private String TAG = ActivityStepRecordCount.class.getSimpleName();
    private StepRecordCountAdapter stepRecordCountAdapter;
    /**
     * Tab titles; their count, three, sets how many titles the navigator builds and which
     * positions switchPages handles.
     */
    private static final String[] CHANNELS = new String[]{"周", "月", "全部"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Backing list for the RecyclerView; it is the object passed to the adapter's constructor and
     * is refilled in place, never reassigned.
     */
    private List<StepRecordModel> currDataList = new ArrayList<>();
    /**
     * Keeps the indicator's selected position in step with tab clicks and the initial selection.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    /**
     * Sample records, null until initData creates them, so switchPages reached earlier would add
     * null entries.
     */
    StepRecordModel stepRecordModel1;
    StepRecordModel stepRecordModel2;
    StepRecordModel stepRecordModel3;
    StepRecordModel stepRecordModel4;
    StepRecordModel stepRecordModel5;
    StepRecordModel stepRecordModel6;
    StepRecordModel stepRecordModel7;
    StepRecordModel stepRecordModel8;
    StepRecordModel stepRecordModel9;
    StepRecordModel stepRecordModel10;
    StepRecordModel stepRecordModel11;
    StepRecordModel stepRecordModel12;
    StepRecordModel stepRecordModel13;
    StepRecordModel stepRecordModel14;
    StepRecordModel stepRecordModel15;

    /**
     * Builds the tab bar: a CommonNavigator in adjust mode spreads the titles across the bar's
     * width, and the helper is attached last so later handlePageSelected calls reach the
     * indicator.
     */
    private void initIndicator() {
        mBinding.magicIndicator.setBackgroundResource(R.drawable.shape_step_record_indicator);
        mBinding.magicIndicator.onPageSelected(0);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is the dimension's height less 1dp above and below; e.g. a 34px
                // dimension at 3px per dp gives a 28px line with a 14px corner radius, a pill
                // shape.
                float lineHeight = context.getResources().getDimension(R.dimen.t34px);
                float yOffset = UIUtil.dip2px(context, 1);
                indicator.setLineHeight(lineHeight - yOffset * 2);
                indicator.setRoundRadius(indicator.getLineHeight() / 2F);
                indicator.setYOffset(yOffset);
                indicator.setColors(getResources().getColor(R.color.white));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // The clip title is wrapped in a BadgePagerTitleView, and the wrapper is what the
                // navigator receives.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                //为了形成背景效果
                ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(position));
                simplePagerTitleView.setTextColor(getResources().getColor(R.color.text_step_record));
                simplePagerTitleView.setClipColor(Color.WHITE);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The indicator is moved first, then the list is refilled for the same
                        // position.
                        mFragmentContainerHelper.handlePageSelected(position);
                        switchPages(position);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(mBinding.magicIndicator);
    }

    /**
     * Starts this screen from the given Activity with no extras.
     */
    public static void launch(Activity context) {
        Intent intent = new Intent(context, ActivityStepRecordCount.class);
        context.startActivity(intent);
    }

    /**
     * Positions outside 0 to 2 leave the list as it is, but the adapter is still notified.
     */
    private void switchPages(int position) {
        //list数据更改
        switch (position) {
            // Each case clears first so no records from the previous tab remain; tab 0 shows 7
            // records, tab 1 records 1 to 10 and tab 2 all 15, so each list begins with the
            // records of the narrower tabs.
            case 0:
                currDataList.clear();
                currDataList.add(stepRecordModel1);
                currDataList.add(stepRecordModel2);
                currDataList.add(stepRecordModel3);
                currDataList.add(stepRecordModel4);
                currDataList.add(stepRecordModel5);
                currDataList.add(stepRecordModel6);
                currDataList.add(stepRecordModel7);
                break;
            case 1:
                currDataList.clear();
                currDataList.add(stepRecordModel1);
                currDataList.add(stepRecordModel2);
                currDataList.add(stepRecordModel3);
                currDataList.add(stepRecordModel4);
                currDataList.add(stepRecordModel5);
                currDataList.add(stepRecordModel6);
                currDataList.add(stepRecordModel7);
                currDataList.add(stepRecordModel8);
                currDataList.add(stepRecordModel9);
                currDataList.add(stepRecordModel10);
                break;
            case 2:
                currDataList.clear();
                currDataList.add(stepRecordModel1);
                currDataList.add(stepRecordModel2);
                currDataList.add(stepRecordModel3);
                currDataList.add(stepRecordModel4);
                currDataList.add(stepRecordModel5);
                currDataList.add(stepRecordModel6);
                currDataList.add(stepRecordModel7);
                currDataList.add(stepRecordModel8);
                currDataList.add(stepRecordModel9);
                currDataList.add(stepRecordModel10);
                currDataList.add(stepRecordModel11);
                currDataList.add(stepRecordModel12);
                currDataList.add(stepRecordModel13);
                currDataList.add(stepRecordModel14);
                currDataList.add(stepRecordModel15);
                break;
            default:
                break;
        }
        // Needs stepRecordCountAdapter, so this method only works after initView has created it.
        stepRecordCountAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        stepRecordModel1 = new StepRecordModel();
        stepRecordModel2 = new StepRecordModel();
        stepRecordModel3 = new StepRecordModel();
        stepRecordModel4 = new StepRecordModel();
        stepRecordModel5 = new StepRecordModel();
        stepRecordModel6 = new StepRecordModel();
        stepRecordModel7 = new StepRecordModel();
        stepRecordModel8 = new StepRecordModel();
        stepRecordModel9 = new StepRecordModel();
        stepRecordModel10 = new StepRecordModel();
        stepRecordModel11 = new StepRecordModel();
        stepRecordModel12 = new StepRecordModel();
        stepRecordModel13 = new StepRecordModel();
        stepRecordModel14 = new StepRecordModel();
        stepRecordModel15 = new StepRecordModel();

        stepRecordModel1.setWalkCount(0);
        // Walk time values for records 1 to 7 each rise by 86400000 over the one before; records 8
        // to 14 repeat the same seven values and record 15 reuses the third.
        stepRecordModel1.setWalkTime(1602123057000L);
        stepRecordModel1.setMovmeTime("12:44:05");
        stepRecordModel1.setMoveSpeed("20′34″");
        stepRecordModel2.setWalkCount(1000);
        stepRecordModel2.setWalkTime(1602209457000L);
        stepRecordModel2.setMovmeTime("12:44:05");
        stepRecordModel2.setMoveSpeed("20′34″");
        stepRecordModel3.setWalkCount(500);
        stepRecordModel3.setWalkTime(1602295857000L);
        stepRecordModel3.setMovmeTime("12:44:05");
        stepRecordModel3.setMoveSpeed("20′34″");
        stepRecordModel4.setWalkCount(300);
        stepRecordModel4.setWalkTime(1602382257000L);
        stepRecordModel4.setMovmeTime("12:44:05");
        stepRecordModel4.setMoveSpeed("20′34″");
        stepRecordModel5.setWalkCount(2000);
        stepRecordModel5.setWalkTime(1602468657000L);
        stepRecordModel5.setMovmeTime("12:44:05");
        stepRecordModel5.setMoveSpeed("20′34″");
        stepRecordModel6.setWalkCount(1000);
        stepRecordModel6.setWalkTime(1602555057000L);
        stepRecordModel6.setMovmeTime("12:44:05");
        stepRecordModel6.setMoveSpeed("20′34″");
        stepRecordModel7.setWalkCount(8000);
        stepRecordModel7.setWalkTime(1602641457000L);
        stepRecordModel7.setMovmeTime("12:44:05");
        stepRecordModel7.setMoveSpeed("20′34″");

        // Counts for records 8 to 14 match records 1 to 7, except record 8 (4000 instead of 0) and
        // record 14 (10000 instead of 8000).
        stepRecordModel8.setWalkCount(4000);
        stepRecordModel8.setWalkTime(1602123057000L);
        stepRecordModel8.setMovmeTime("12:44:05");
        stepRecordModel8.setMoveSpeed("20′34″");
        stepRecordModel9.setWalkCount(1000);
        stepRecordModel9.setWalkTime(1602209457000L);
        stepRecordModel9.setMovmeTime("12:44:05");
        stepRecordModel9.setMoveSpeed("20′34″");
        stepRecordModel10.setWalkCount(500);
        stepRecordModel10.setWalkTime(1602295857000L);
        stepRecordModel10.setMovmeTime("12:44:05");
        stepRecordModel10.setMoveSpeed("20′34″");

        stepRecordModel11.setWalkCount(300);
        stepRecordModel11.setWalkTime(1602382257000L);
        stepRecordModel11.setMovmeTime("12:44:05");
        stepRecordModel11.setMoveSpeed("20′34″");
        stepRecordModel12.setWalkCount(2000);
        stepRecordModel12.setWalkTime(1602468657000L);
        stepRecordModel12.setMovmeTime("12:44:05");
        stepRecordModel12.setMoveSpeed("20′34″");
        stepRecordModel13.setWalkCount(1000);
        stepRecordModel13.setWalkTime(1602555057000L);
        stepRecordModel13.setMovmeTime("12:44:05");
        stepRecordModel13.setMoveSpeed("20′34″");

        stepRecordModel14.setWalkCount(10000);
        stepRecordModel14.setWalkTime(1602641457000L);
        stepRecordModel14.setMovmeTime("12:44:05");
        stepRecordModel14.setMoveSpeed("20′34″");
        stepRecordModel15.setWalkCount(500);
        stepRecordModel15.setWalkTime(1602295857000L);
        stepRecordModel15.setMovmeTime("12:44:05");
        stepRecordModel15.setMoveSpeed("20′34″");
        // Fills the list for the first tab, matching the indicator selection made in initView.
        switchPages(0);
    }

    @Override
    public void initEvent() {
        // The back button only finishes this screen.
        mBinding.ivBack.setOnClickListener(v -> finish());
        // position indexes currDataList, which holds the records of the tab currently shown.
        stepRecordCountAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // LogUtil.log has an empty body, so this produces no output, though the record
                // lookup and toString are still evaluated.
                LogUtil.log(TAG, "穿过去的内容是===" + currDataList.get(position).toString());
                // Passes the tapped StepRecordModel object itself to the detail screen.
                ActivityWalkDetail.launch(ActivityStepRecordCount.this, currDataList.get(position));
            }
        });
    }


    @Override
    public void initView() {
        setStatusBarColorPrimary();
        // The step count text uses the DINBold.ttf font loaded from assets.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "DINBold.ttf");
        mBinding.tvStepCount.setTypeface(typeFace);
        initIndicator();
        // Selects tab 0 without animation, so the indicator starts on the same tab that initData
        // fills.
        mFragmentContainerHelper.handlePageSelected(0, false);
        // The adapter is created after the indicator but before initData can call switchPages.
        stepRecordCountAdapter = new StepRecordCountAdapter(currDataList);
        mBinding.recycleView.setAdapter(stepRecordCountAdapter);
    }

    @Override
    public int getResId() {
        // Layout resource inflated for this screen.
        return R.layout.activity_step_record_count;
    }

    @Override
    public void setBindingView(View view) {
        // Binds the generated binding class to the already inflated view; mBinding is null until
        // this runs.
        mBinding = DataBindingUtil.bind(view);
    }
}
