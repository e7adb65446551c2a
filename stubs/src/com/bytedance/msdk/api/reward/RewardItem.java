package com.bytedance.msdk.api.reward;

/**
 * Stand-in for the GroMore ad SDK's reward of a watched rewarded video (ad service; not served). The app
 * reads nothing from it: its arrival is the reward.
 */
public class RewardItem {
}
