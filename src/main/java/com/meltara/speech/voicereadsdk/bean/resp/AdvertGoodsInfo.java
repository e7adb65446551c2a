/*
 * Describes a goods ad held inside SingleAdDetailResult. It has getters but no setters or
 * constructor, so its values come from Gson filling the private fields when that result is parsed.
 * Prices are kept as Strings and shown as given, with no arithmetic. A key missing from the JSON
 * leaves its String null and its int 0.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

import java.util.List;

/** A goods ad: the goods, its prices, its welfare rewards and its video. */
public class AdvertGoodsInfo {
    private String goodPic;
    private String goodsName;
    private String originalPrice;
    private String realPrice;
    private String subtitle;
    private String receiveButton;
    private String buyUrl;
    private String videoPath;
    private int layerCloseTime;
    private int buttonShowType;
    private int closeShowTime;
    private List<RewardListDTO> rewardList;

    public String getGoodPic() {
        return goodPic;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getReceiveButton() {
        return receiveButton;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getLayerCloseTime() {
        return layerCloseTime;
    }

    public int getButtonShowType() {
        return buttonShowType;
    }

    public int getCloseShowTime() {
        return closeShowTime;
    }

    /**
     * Returns the list itself, not a copy. It is null when the JSON had no rewardList, so callers
     * must check for null before iterating.
     */
    public List<RewardListDTO> getRewardList() {
        return rewardList;
    }

    /**
     * One welfare reward of the goods, filled by Gson in the same way as its outer class.
     */
    public static class RewardListDTO {
        private String rewardTypeName;
        private String rewardTypeRemarks;
        private String tip;
        private double money;

        public String getRewardTypeName() {
            return rewardTypeName;
        }

        public String getRewardTypeRemarks() {
            return rewardTypeRemarks;
        }

        public String getTip() {
            return tip;
        }

        public double getMoney() {
            return money;
        }
    }
}
