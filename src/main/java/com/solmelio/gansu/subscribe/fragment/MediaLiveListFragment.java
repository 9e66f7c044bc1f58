package com.solmelio.gansu.subscribe.fragment;

/**
 * The live tab of a media account's page: the media's live contents (content type 17).
 */
public class MediaLiveListFragment extends MediaNewsListFragment {

    public static MediaLiveListFragment newInstance(int isSubscribed, String mediaId, String serviceId, int type) {
        MediaLiveListFragment fragment = new MediaLiveListFragment();
        // Only the media id and content type 17 are kept; the other arguments do not change the
        // list.
        fragment.setArguments(arguments(mediaId, "17"));
        return fragment;
    }
}
