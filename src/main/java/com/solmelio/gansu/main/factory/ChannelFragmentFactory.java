/*
 * Picks the Fragment that displays one ChannelBean. It branches first on the source type, then on
 * the recommend and sub-channel flags, the channel type or the rft type. Most branches get the
 * fragment by navigating an ARouter route path and casting the result; the link, short-video and
 * placeholder cases build theirs directly. A branch that leaves the fragment null, such as "party"
 * or a route whose navigation returns null, falls through to a TestFragment placeholder that names
 * the source type.
 */
package com.solmelio.gansu.main.factory;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.dao.model.others.WebBean;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.main.fragment.UrlFragment;
import com.solmelio.gansu.main.fragment.VerticalShortVideoFragment;
import com.solmelio.gansu.main.testData.TestFragment;

/**
 * @ClassName ChannelFragmentFactory
 * @Description Fragment工厂类, 根据栏目数据类型实例化对应的Fragment
 */
public class ChannelFragmentFactory {
    /**
     * The channel and its source type must be non-null, because a Java switch on a null String
     * throws NullPointerException. The same bean is handed on as a Parcelable, so the target
     * fragment sees exactly the fields checked here.
     */
    public static Fragment createFragment(ChannelBean channel) {
        Fragment fragment = null;
        switch (channel.getSourceType()) {
            case "inner":
            case "topic":
            case "other":
            case "live":
                // The recommend flag is tested before the sub-channel flag, so a channel with both
                // set opens the recommend page. "other" channels never get the sub-channel page,
                // even when their sub flag is non-zero.
                if (channel.getIsOpenRecommend() == 1) {
                    // The extra key is "channel" in lower case here, while the
                    // ChildChannelFragment route below uses "Channel" to match that fragment's
                    // CHANNEL_KEY; each key must match what its target reads.
                    fragment = (Fragment)
                            ARouter.getInstance().build("/news/fragment/RecommFragment")
                                    .withParcelable("channel", channel)
                                    .navigation();
                } else if (channel.getIsShowSub() != 0 && !TextUtils.equals(channel.getSourceType(), "other")) {
                    //展示二级栏目的
                    fragment = (Fragment) ARouter.getInstance().build("/main/fragment/ChildChannelFragment")
                            .withParcelable("Channel", channel).navigation();
                } else { //其它列表

                    // One bundle serves every channel-type branch below; types 2, 4 and any
                    // unlisted type all open NewsFragment and differ only by the extra int that
                    // type 4 adds.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("channel", channel);
                    if (channel.getChannelType() == 2) {
                        fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment")
                                .with(bundle).navigation();
                    } else if (channel.getChannelType() == 3) {
                        // Type 3 builds the short-video fragment directly from the bean instead of
                        // going through the router.
                        fragment = VerticalShortVideoFragment.newInstance(channel);
                    } else if (channel.getChannelType() == 4) {
                        // Only type 4 adds "channel_type", so NewsFragment receives it on this
                        // path alone.
                        bundle.putInt("channel_type", 106);
                        fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment")
                                .with(bundle).navigation();
                    } else if (channel.getChannelType() == 5) {
                        // Type 5 shows the channel's link URL in a web page, using the same
                        // WebBean arguments as the "link" source type below.
                        fragment = UrlFragment.newInstance(new WebBean(3, channel.getName(), channel.getLinkUrl()));
                    } else {
                        fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment")
                                .with(bundle).navigation();
                    }
                }
                break;
            case "lighthouse":
                // No channel data is passed, so this fragment gets no information about the
                // selected channel.
                fragment = (Fragment) ARouter.getInstance().build("/me/videoListFragment").navigation();
                break;
            case "community":
                // 圈子
                fragment = (Fragment) ARouter.getInstance().build("/community/fragment/community").navigation();
                break;
            case "paipai":
            case "mppp":
                // 拍拍
                Bundle paiBundle = new Bundle();
                // The int is wrapped in its own Bundle under the key "bundle" rather than merged
                // into the arguments, so PaiFragment has to read it from that nested bundle.
                paiBundle.putInt("type", 210);
                fragment = (Fragment) ARouter.getInstance().build("/subscribe/PaiFragment")
                        .withBundle("bundle", paiBundle).navigation();
                break;
            case "link": // 链接
                fragment = UrlFragment.newInstance(new WebBean(3, channel.getName(), channel.getLinkUrl()));
                break;
            case "showlive":// 直播
                fragment = (Fragment) ARouter.getInstance().build("/allive/ALLiveListFragment").navigation();
                break;
            // Leaves fragment null on purpose, so the placeholder check after the switch supplies
            // a "unsupport party" TestFragment.
            case "party": // 党建 //目前返回null
                break;
            case "rft":
                // 融合频道
                if (channel.getRftType() == 3) {
                    // rftType 3 maps to type 1 and rftType 4 maps to type 2 on the same route; any
                    // other rftType gets the TestFragment placeholder.
                    fragment = (BaseFragment) ARouter
                            .getInstance()
                            .build("/rft/rftFragment")
                            .withInt("type", 1)
                            .navigation();
                } else if (channel.getRftType() == 4) {
                    fragment = (BaseFragment) ARouter
                            .getInstance()
                            .build("/rft/rftFragment")
                            .withInt("type", 2)
                            .navigation();
                } else {
                    fragment = TestFragment.newInstance(channel.getSourceType(), null);
                }
                break;
            default:
                // Unknown source types get a TestFragment labelled with the raw type, which also
                // keeps the result non-null.
                fragment = TestFragment.newInstance(channel.getSourceType(), null);
                break;
        }
        //后期添加频道时 先放置占位
        if (fragment == null) {
            // Example: a "party" channel ends here with fragment null and gets the text "unsupport
            // party".
            fragment = TestFragment.newInstance(String.format("%s %s",
                    "unsupport",
                    channel.getSourceType()), null);
        }
        return fragment;
    }
}
