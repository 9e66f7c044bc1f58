/*
 * Drives a channel's recommendation news list: a banner header, pinned and frozen top items, and
 * paged recommendations, all fed by presenter replies. A refresh runs as a chain of replies. An
 * optional version fetch leads to the banner and style-card requests. The style-card reply, or its
 * error, resets to page 0 and requests top news and recommendations together. mergeAndShowData
 * runs when the last of those two arrives, and later pages append through the same method. Shared
 * flags (loading, bannerRequesting, topLoaded, recommLoaded) and pageIndex decide when the list,
 * the empty view or an error is shown. Lists of card indices are rebuilt after each change so that
 * scroll and follow events reach the right horizontal card holders.
 */
package com.solmelio.gansu.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.constants.AppConstants;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.utils.BannerImageLoader;
import com.solmelio.gansu.core.utils.BannerUtils;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.core.utils.FollowUtils;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.widget.media.PdmiMediaManager;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.cache.DeviceIdHelper;
import com.solmelio.gansu.dao.logic.main.NewsVersionLogic;
import com.solmelio.gansu.dao.logic.news.RequestBannerResultLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsStyleCardLogic;
import com.solmelio.gansu.dao.logic.news.RequestRecommNewsDataLogic;
import com.solmelio.gansu.dao.logic.news.RequestRecommNewsLogic;
import com.solmelio.gansu.dao.logic.news.RequestTopNewsLogic;
import com.solmelio.gansu.dao.logic.uar.GetUarRecommNewsLogic;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.MediaFollowEvent;
import com.solmelio.gansu.dao.model.params.main.NewsVersionParams;
import com.solmelio.gansu.dao.model.params.news.CarouseListParams;
import com.solmelio.gansu.dao.model.params.news.GetNewsRecommmentDataParams;
import com.solmelio.gansu.dao.model.params.news.NewsLiveProgramParams;
import com.solmelio.gansu.dao.model.params.news.NewsStyleCardParams;
import com.solmelio.gansu.dao.model.params.news.RecommNewsParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.main.NewsVersionResponse;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.StyleCardBean;
import com.solmelio.gansu.dao.model.response.practice.NewsLiveProgramResponse;
import com.solmelio.gansu.dao.model.response.subscribe.AudioBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.presenter.news.RecommNewsPresenter;
import com.solmelio.gansu.dao.repository.LocalDataCache;
import com.solmelio.gansu.dao.wrapper.news.RecommNewsWrapper;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.helper.BannerCountHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under a route path for ARouter. Acts as the presenter's view, receives banner page
 * clicks, and receives clicks on views inside list items.
 */
@Route( path = "/news/fragment/RecommFragment" )
public class RecommFragment extends BaseRecyclerViewFragment
        implements RecommNewsWrapper.View, OnBannerListener,
        BaseRecyclerAdapter.OnItemViewClickListener {

    /**
     * Bundle key that newInstance writes the channel under and initData reads it back from.
     */
    private static final String CHANNEL_ARG = "channel";

    /**
     * Sent as the platform id of each recommendation request and of each exclude entry, so both
     * always carry the same value.
     */
    private static final String NEWS_PLATFORMID = "YOUR_PLATFORM_ID";

    /**
     * Looked up again from bannerView on every setupBanner call, so it follows whichever header
     * view is current.
     */
    Banner banner;

    private RecommNewsWrapper.Presenter presenter;
    private List<String> bannerImages = new ArrayList<>();
    private List<String> bannerTitles = new ArrayList<>();
    /**
     * Adapter indices of style cards, one list per card kind. The scroll listener and the follow
     * handler index the adapter with these, so they are only valid until the list next shifts.
     */
    private List<Integer> mediaCardPositions = new ArrayList<>();
    private List<Integer> cardType2Positions = new ArrayList<>();
    private List<Integer> cardType3Positions = new ArrayList<>();
    private List<Integer> cardType5Positions = new ArrayList<>();
    private List<Integer> cardType6Positions = new ArrayList<>();
    private List<Integer> cardType5DefaultPositions = new ArrayList<>();
    private List<Integer> cardType5Type2Positions = new ArrayList<>();

    private ChannelBean channel;
    /**
     * Stays true until the first page-0 recommendation request, which is the only one sent with
     * reload type 1.
     */
    private boolean firstLoad = true;
    /**
     * Latest top-news and recommendation replies. mergeAndShowData and removeFrozenAndRequestLive
     * remove items from these lists as they place them.
     */
    private NewsContentResult topResult;
    private NewsContentResult recommResult;
    private NewsContentResult bannerResult;
    private NewsContentResult styleCardResult;

    /**
     * Page 0 is merged only once both of these are true, whichever reply or error comes last.
     */
    private boolean topLoaded;
    private boolean recommLoaded;
    /**
     * Set by requestBannerData and cleared by a list reply or list error. While it is set, banner
     * errors and the empty view are held back.
     */
    private boolean loading = false;
    /**
     * True while a banner request is in flight. The list code checks it so it does not show the
     * empty view before the banner has answered.
     */
    private boolean bannerRequesting = false;
    /**
     * Starts as an empty response so its C and S versions can be read before any version reply has
     * arrived.
     */
    private NewsVersionResponse versionResponse = new NewsVersionResponse();
    private RecommNewsParams recommParams;
    private View bannerView;
    LocalDataCache dataLoader;
    /**
     * One entry per top-news item, filled during the page-0 merge, cleared on each page-0 request
     * and sent only with page 1.
     */
    private List<GetNewsRecommmentDataParams.ExcludeIdsBean> excludeIds = new ArrayList<>();
    private boolean scrollPlayEnabled;
    private String currentVideoTag;

    /**
     * Stores the channel in the arguments so it is restored with the fragment; initData reads it
     * back.
     */
    public static RecommFragment newInstance( ChannelBean channel ) {
        RecommFragment recommFragment = new RecommFragment();
        Bundle args = new Bundle();
        args.putParcelable( CHANNEL_ARG, channel );
        recommFragment.setArguments( args );
        return recommFragment;
    }



    /**
     * Called from initData, after the base class has created listView. Adds the divider and a
     * scroll listener that passes vertical motion to the horizontal cards.
     */
    private void initRecyclerView() {
        divider = new DividerDecoration.Builder( context )
                .setHeight( R.dimen.lrecyclerview_divider_height )
                .setPadding( R.dimen.lrecyclerview_divider_padding )
                .setColorResource( R.color.color_f2 )
                .build();
        listView.addItemDecoration( divider );

        listView.addOnScrollListener( new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled( @NonNull RecyclerView recyclerView, int dx, int dy ) {
                super.onScrolled( recyclerView, dx, dy );
                // Each holder type code is paired with the index list for that card kind, and
                // every vertical scroll is passed to all of them.
                setCardsScrollHor( dy , 202 , cardType2Positions );
                setCardsScrollHor( dy , 203 , cardType3Positions );
                setCardsScrollHor( dy , 204 , mediaCardPositions );
                setCardsScrollHor( dy , 2051 , cardType5DefaultPositions );
                setCardsScrollHor( dy , 2052 , cardType5Type2Positions );
                setCardsScrollHor( dy , 206 , cardType6Positions );
            }
        } );
    }

    /**
     * 首次使用时创建轮播图头部视图
     * */
    private void ensureBannerView() {
        // Keeps one header view per view lifecycle; onDestroyView clears it so the next view
        // inflates a fresh one.
        if ( this.bannerView == null ) {
            bannerView = View.inflate( getActivity() , R.layout.news_item_banner , null );
        }
    }

    /**
     * Starts the refresh chain. The banner and style-card requests go out together. The list is
     * loaded only once the style-card reply or error arrives (through resetAndLoad), so
     * mergeStyleCards always sees the newest card data.
     */
    private void requestBannerData() {
        bannerRequesting = true;
        loading = true;
        CarouseListParams params = new CarouseListParams();
        params.setChannelId( channel.getId() );
        // The carousel uses version field C and the style cards use field S of the same version
        // reply.
        params.setVersion( versionResponse.getC() );
        params.setCarouselJsonPath( channel.getCarouselJsonPath() );
        params.setPullRefresh( pullRefresh );
        presenter.requestBannerResult( params );
        requestStyleCard();
    }

    /**
     * Expects bannerView to have been inflated by ensureBannerView. Sizes and configures the
     * banner, then feeds it the current image and title lists.
     */
    private void setupBanner() {
        banner = bannerView.findViewById( R.id.banner );

        // With no images the widget is hidden but the header stays in the list, so a later result
        // can show it again.
        if ( bannerImages.isEmpty() ) {
            banner.setVisibility( View.GONE );
            return;
        } else {
            banner.setVisibility( View.VISIBLE );
        }


        int[] padding = new int[]{DensityUtils.dp2px( 0 ), 0,
                DensityUtils.dp2px( 0 ), 0};
        banner.setViewPagerPadding( padding, DensityUtils.dp2px( 0 ) );
        int bannerWidth = DensityUtils.getScreenWidth( getActivity() );
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( bannerWidth, LinearLayout.LayoutParams.WRAP_CONTENT );
        BannerViewPager vp = banner.findViewById( R.id.bannerViewPager );
        // Height is 9/16 of the width left after the horizontal padding. For example, 1080 px with
        // zero padding gives 1080 * 9 / 16 = 607 after integer division.
        int vpHeight = (bannerWidth - padding[0] - padding[2]) * 9 / 16;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams( bannerWidth, vpHeight );
        vp.setLayoutParams( lp );
        banner.setLayoutParams( layoutParams );
        banner.setBannerStyle( 6 );
        banner.setImageLoader( new BannerImageLoader( false ) );
        banner.setIndicatorGravity( 6 );
        banner.setOnBannerListener( this );
        banner.setTitleBg( R.drawable.bg_banner_title );

        // Reads the banner count before update is called with the new lists.
        BannerCountHelper.setBannerCount( banner.getBannerNum() );

        banner.update( bannerImages, bannerTitles );

    }

    /**
     * Its reply goes to handleStyleCardResult and its error to the style-card branch of
     * handleError. Both lead to resetAndLoad.
     */
    private void requestStyleCard() {
        NewsStyleCardParams params = new NewsStyleCardParams();
        params.setStyleCardJsonPath( channel.getStyleCardJsonPath() );
        params.setChannelId( channel.getId() );
        params.setVersion( versionResponse.getS() );
        params.setPullRefresh( pullRefresh );
        presenter.requestStyleCardResult( params );
    }

    /**
     * Both flags are cleared so the merge waits for the new top and recommendation replies and
     * does not use ones from an earlier load.
     */
    private void resetAndLoad() {
        pageIndex = 0;
        recommLoaded = false;
        topLoaded = false;
        requestRecommPage( pageIndex );
    }

    /**
     * Runs after each top or recommendation reply or error. On page 0 it builds pinned items
     * followed by recommendations. On later pages it appends. In both cases it inserts frozen
     * items and requests live program names.
     */
    private void mergeAndShowData() {
        // If only one of the two page-0 replies has arrived, neither branch runs and only the card
        // indices are rebuilt.
        if ( pageIndex == 0 && recommLoaded && topLoaded ) {
            loading = false;
            List<NewsItemBean> news = new ArrayList<>();
            emptyView.setErrorType( EmptyLayout.HIDE_LAYOUT );
            // Each top item becomes an exclude entry for page 1, and any recommendation with the
            // same id is removed from recommResult so it is not shown twice.
            if ( topResult != null && topResult.getList() != null && topResult.getList().size() > 0 ) {
                for ( int i = 0; i < topResult.getList().size(); i++ ) {
                    NewsItemBean newsItemBean = topResult.getList().get( i );
                    GetNewsRecommmentDataParams.ExcludeIdsBean excludeIdsBean = new GetNewsRecommmentDataParams.ExcludeIdsBean();
                    excludeIdsBean.setAppId( AppConfig.getInstance().getAppId() );
                    excludeIdsBean.setContentId( newsItemBean.getId() );
                    excludeIdsBean.setPlatformId( NEWS_PLATFORMID );
                    excludeIds.add( excludeIdsBean );
                    if ( recommResult != null && recommResult.getList() != null && recommResult.getList().size() > 0 ) {
                        for ( int j = 0; j < recommResult.getList().size(); j++ ) {
                            if ( recommResult.getList().get( j ).getId().equals( newsItemBean.getId() ) ) {
                                recommResult.getList().remove( j );
                            }
                        }
                    }
                }
                // Items with isTop above 0 go first, in top order, and leave topResult. The rest
                // stay behind for removeFrozenAndRequestLive.
                for ( Iterator<NewsItemBean> it = topResult.getList().iterator(); it.hasNext(); ) {
                    NewsItemBean newsItemBean = it.next();
                    if ( newsItemBean.getIsTop() > 0 ) {
                        news.add( newsItemBean );
                        it.remove();
                    }
                }
            }
            if ( recommResult != null && recommResult.getList() != null && recommResult.getList().size() > 0 ) {

                int recommResultSize = 0;
                if ( recommResult != null && recommResult.getList() != null ) {
                    recommResultSize = recommResult.getList().size();
                }

                // getString needs the fragment to be attached, so the tip is skipped once it is
                // detached.
                if ( isAdded() ) {
                    showRefreshTip( getString( R.string.news_refresh_complete , getString( R.string.app_name ) ,
                            recommResultSize ) );
                }

                // Recommendations follow the pinned items. For example, pinned [A] and
                // recommendations [B, C] give [A, B, C].
                news.addAll( recommResult.getList() );
            } else {
                if ( isAdded() ) {
                    showRefreshTip( getString( R.string.news_refresh_no_content ) );
                }
            }

            // pageIndex is still 0 here, so the adapter's list is replaced rather than appended
            // to.
            adapter.setData( pageIndex == 0 , news );

            // The page advances only when something is shown. An empty first page leaves pageIndex
            // at 0, so the next loadMore requests page 0 again, top news included.
            if ( adapter.getItemCount() > 0 ) {
                pageIndex ++;
            }

            // Frozen items are inserted after setData so their sort positions count within the new
            // list.
            removeFrozenAndRequestLive();

            // The empty view appears only once the banner has answered and the list, titles and
            // images are all empty.
            if ( !bannerRequesting && adapter.getItemCount() == 0 && bannerTitles.size() <= 0 && bannerImages.size() <= 0 ) {
                emptyView.setErrorType( EmptyLayout.NODATA );
            }
        } else if ( pageIndex != 0 ) {
            listView.refreshComplete( rootView );
            if ( recommResult != null && recommResult.getList() != null && recommResult.getList().size() > 0 ) {
                adapter.setData( pageIndex == 0 , recommResult.getList() );
                pageIndex ++;
            }

            removeFrozenAndRequestLive();

            if ( !bannerRequesting && adapter.getItemCount() == 0 && bannerTitles.size() <= 0 && bannerImages.size() <= 0 ) {
                emptyView.setErrorType( EmptyLayout.NODATA );
            }


        }
        // setData and addItem can shift items, so the indices are rebuilt on every call.
        rebuildCardPositions();
    }



    /**
     * Requested alongside page 0. Its reply goes to handleTopDataResult and its error to the
     * top-news branch of handleError.
     */
    private void requestTopNews() {
        RecommNewsParams params = new RecommNewsParams();
        params.setChannelId( channel.getId() );
        presenter.requestTopNewsResult( params );
    }

    /**
     * Receives follow changes made elsewhere, on the main thread. Media card holders are updated
     * in place, then FollowUtils updates the followed items in the adapter.
     */
    @Subscribe( threadMode = ThreadMode.MAIN )
    public void MediaFollowHandle( MediaFollowEvent event ) {
        // The first index is checked before the others, so the adapter cast and lookups run only
        // when at least that index is still in range.
        if ( mediaCardPositions.size() > 0 && adapter.getItemCount() > mediaCardPositions.get( 0 ) ) {
            NewsListAdapter newsAdapter = ( NewsListAdapter ) adapter;
            for ( int i = 0; i < mediaCardPositions.size(); i++ ) {
                if ( newsAdapter.getItemCount() > mediaCardPositions.get( i ) ) {
                    NewsItemBean newsItemBean = newsAdapter.getData().get( mediaCardPositions
                            .get( i ) );
                    // The holder is found by position plus id, which is string concatenation. For
                    // example, position 5 and id "x9" give "5x9", the same key setCardsScrollHor
                    // builds.
                    newsAdapter
                            .getMediaHolder( 204 ,
                                    newsItemBean.getPosition() + newsItemBean.getId() ).setStauts(
                            event.getMediaId() , event.getIsSubscribe() );
                }

            }
        }
        // An isSubscribe of 1 means the media is now followed.
        FollowUtils.updateFollowState( event.getMediaId() , event.getIsSubscribe() == 1 ? true : false , adapter );
    }



    /**
     * The banner page position indexes bannerResult's list directly, so the code relies on the
     * banner showing the result's items in the same order.
     */
    @Override
    public void OnBannerClick( int position ) {
        AudioBean audioBean = new AudioBean( 1 );
        NavigationUtils.routeNewsItem( bannerResult.getList().get( position ), audioBean);

    }



    /**
     * Marks the media as followed in the loaded items once the add request succeeds.
     */
    @Override
    public void handleAddFollowSubscribe( CommonResponse response , FollowMediaParams params ) {
        FollowUtils.updateFollowState( params.getMediaId() , true , adapter );
    }

    /**
     * Rebuilds the banner lists, adds the header the first time and refreshes it on later results.
     * It can also show the empty view when nothing else is pending.
     */
    @Override
    public void handleBannerResult( NewsContentResult result ) {
        bannerRequesting = false;
        emptyView.setErrorType( EmptyLayout.HIDE_LAYOUT );
        bannerResult = result;
        // Both lists are cleared before refilling, so a result with no items leaves them empty and
        // setupBanner hides the banner.
        bannerImages.clear();
        bannerTitles.clear();
        if ( result.getList() != null && result.getList().size() > 0 ) {
            bannerImages = BannerUtils.getImageUrls( result );
            bannerTitles = BannerUtils.getTitles( result );
        }
        // The header is added only while the wrapper has none; later results only reconfigure the
        // existing banner.
        if ( headerAdapter.getHeaderViewsCount() < 1 ) {
            ensureBannerView();
            setupBanner();
            headerAdapter.addHeaderView( bannerView );
        } else {
            setupBanner();
        }

        // NODATA is shown only when the list has finished loading and neither the banner result
        // nor the adapter holds items.
        if ( !loading && ( result.getList() == null || result.getList().isEmpty() ) && adapter.getItemCount() == 0 ) {
            emptyView.setErrorType( EmptyLayout.NODATA );
        }

    }

    /**
     * Marks the media as not followed in the loaded items once the cancel request succeeds.
     */
    @Override
    public void handleCancelFollowSubscribe( CommonResponse response , FollowMediaParams params ) {
        FollowUtils.updateFollowState( params.getMediaId() , false , adapter );
    }

    /**
     * Chooses a recovery path by comparing the failing logic class's name. Some failures keep the
     * load chain moving rather than showing an error.
     */
    @Override
    public <T extends BaseLogic> void handleError( Class<T> logic , int code , String error ) {
        // After a banner failure, the base error view is shown only if the list is not still
        // loading.
        if ( RequestBannerResultLogic.class.getName().equalsIgnoreCase( logic.getName() ) ) {
            bannerRequesting = false;
            if ( !bannerRequesting && !loading ) {
                super.handleError( code , error );
            }
        } else if ( RequestRecommNewsLogic.class.getName().equalsIgnoreCase( logic.getName() ) || GetUarRecommNewsLogic.class.getName().equalsIgnoreCase( logic.getName() ) ) {
            loading = false;
            if ( !bannerRequesting && !loading ) {
                super.handleError( code , error );
            }
        } else if ( NewsVersionLogic.class.getName().equalsIgnoreCase( logic.getName() ) ) {
            requestBannerData();
        } else if ( RequestNewsStyleCardLogic.class.getName().equalsIgnoreCase( logic.getName() ) ) {
            resetAndLoad();
        } else if ( RequestTopNewsLogic.class.getName().equalsIgnoreCase( logic.getName() ) ) {
            topLoaded = true;
            mergeAndShowData();
        } else if ( RequestRecommNewsDataLogic.class.getName().equalsIgnoreCase( logic.getName() ) ) {
            recommLoaded = pageIndex == 0 ? true : false;
            if ( pageIndex != 0 ) {
                recommResult = null;
            }
            mergeAndShowData();
        } else {
            super.handleError( code , error );
        }
    }

    /**
     * For each program, finds adapter items of content type 22 or 23 whose id equals the program's
     * channel id and sets the live program name on them. The adapter is redrawn once after all
     * updates.
     */
    @Override
    public void handleNewsLiveProgramList( NewsLiveProgramResponse response ) {
        List<NewsLiveProgramResponse> list = response.getList();
        if ( list != null && list.size() > 0 ) {
            for ( NewsLiveProgramResponse programResponse : list ) {
                for ( int i = 0; i < adapter.getData().size(); i++ ) {
                    if ( programResponse != null && TextUtils.equals( programResponse.getChannelId(),
                            ( ( NewsItemBean ) adapter.getData().get( i ) ).getId() ) &&
                            ( ( ( NewsItemBean ) adapter.getData().get( i ) ).getContentType() == 22 ||
                                    ( ( NewsItemBean ) adapter.getData().get( i ) ).getContentType() == 23 )
                            && ( ( NewsItemBean ) adapter.getData().get( i ) ).getRadioTelevisionBean() != null ) {
                        ( ( NewsItemBean ) adapter.getData().get( i ) ).getRadioTelevisionBean().setLiveProgramName(
                                programResponse.getLiveProgramName() );
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * A null reply keeps the earlier versions. In every case the chain goes on to the banner
     * request.
     */
    @Override
    public void handleNewsVersionResult( NewsVersionResponse response ) {
        if ( response != null ) {
            versionResponse = response;
        }
        requestBannerData();
    }

    /**
     * Replies that arrive after the fragment is detached are dropped, because the merge uses
     * getString and the views.
     */
    @Override
    public void handleRecommDataResult( NewsContentResult result ) {
        if ( !isAdded() ) {
            return;
        }
        recommLoaded = true;
        recommResult = result;
        loading = false;
        mergeAndShowData();

    }

    /**
     * Handles the paged recommendation reply. It records the indices of style cards, shows the
     * tip, puts the result in the adapter, flags the end when the page is empty, and asks for live
     * program names.
     */
    @Override
    public void handleRecommNewsResult( NewsContentResult result ) {

        loading = false;
        emptyView.setErrorType( EmptyLayout.HIDE_LAYOUT );
        List<NewsItemBean> news = new ArrayList<>();
        // On the first page the list is replaced, so the earlier media indices no longer hold.
        if ( pageIndex == 0 ) {
            mediaCardPositions.clear();
        }
        if ( result.getList() != null && !result.getList().isEmpty() ) {
            for ( int i = 0; i < result.getList().size(); i++ ) {
                NewsItemBean newsBean = result.getList().get( i );
                StyleCardBean styleCardBean = newsBean.getStyleCardBean();
                if ( newsBean.getContentType() == 20 ) {
                    // Position is the index the item will have once appended. For example, with 10
                    // items already shown and i = 2, it gets 12.
                    newsBean.setPosition( adapter.getItemCount() + i );
                    if ( styleCardBean.getCardType() == 4 && styleCardBean.getContentList() != null && !styleCardBean
                            .getContentList().isEmpty() ) {
                        // Media card indices use i on page 0, because the list is replaced, and
                        // count + i on later pages.
                        if ( !mediaCardPositions.contains( pageIndex == 0 ? i : ( adapter
                                .getItemCount() + i ) ) ) {
                            mediaCardPositions.add(
                                    pageIndex == 0 ? i : ( adapter.getItemCount() + i ) );
                        }
                        news.add( newsBean );

                    } else {
                        if ( styleCardBean.getCardType() == 2 ) {
                            if ( !cardType2Positions.contains( adapter.getItemCount() + i ) ) {
                                cardType2Positions.add( adapter.getItemCount() + i );
                            }
                        } else if ( styleCardBean.getCardType() == 3 ) {
                            if ( !cardType3Positions.contains( adapter.getItemCount() + i ) ) {
                                cardType3Positions.add( adapter.getItemCount() + i );
                            }
                        } else if ( styleCardBean.getCardType() == 5 ) {
                            if ( !cardType5Positions.contains( adapter.getItemCount() + i ) ) {
                                cardType5Positions.add( adapter.getItemCount() + i );
                            }
                        } else if ( styleCardBean.getCardType() == 6 ) {
                            if ( !cardType6Positions.contains( adapter.getItemCount() + i ) ) {
                                cardType6Positions.add( adapter.getItemCount() + i );
                            }
                        }
                        // Cards without content are kept out of the local list.
                        if ( styleCardBean.getContentList() != null && !styleCardBean.getContentList().isEmpty() ) {
                            news.add( newsBean );
                        }
                    }
                } else {
                    news.add( newsBean );
                }
            }

            int size = 0;
            if ( result.getList() != null ) {
                size = result.getList().size();
            }

            showRefreshTip( getString( R.string.news_refresh_complete , getString( R.string.app_name ) ,
                    size ) );
            // The adapter receives the full result list, replacing it on page 0 and appending on
            // later pages.
            adapter.setData( pageIndex == 0 ? true : false , result.getList() );
        } else {
            // An empty page marks the end, so the list stops asking for more.
            listView.setNoMore( true );
            showRefreshTip( getString( R.string.news_refresh_no_content ) );
            adapter.setData( pageIndex == 0 ? true : false , result.getList() );
        }

        // The empty view appears only when the banner has answered, no items are shown and no
        // header has been added.
        if ( !bannerRequesting && adapter.getItemCount() == 0 && headerAdapter.getHeaderViewsCount() <= 0 ) {
            emptyView.setErrorType( EmptyLayout.NODATA );
        }

        // Collects the ids of live items (content type 22 or 23) as a comma list. For example, "a"
        // and "b" build "a,b,", and cutting the last character leaves "a,b".
        if ( result != null && result.getList() != null && result.getList().size() > 0 ) {
            List<NewsItemBean> list = result.getList();
            String channelIds = "";
            for ( NewsItemBean newsItemBean : list ) {
                if ( !TextUtils.isEmpty( newsItemBean.getId() ) && ( newsItemBean.getContentType
                        () == 22 || newsItemBean.getContentType() == 23 ) ) {
                    channelIds += ( newsItemBean.getId() + "," );
                }
            }
            if ( channelIds.length() > 0 ) {
                channelIds = channelIds.substring( 0 , channelIds.length() - 1 );
            }

            if ( !TextUtils.isEmpty( channelIds ) ) {
                NewsLiveProgramParams liveProgramParams = new NewsLiveProgramParams();
                liveProgramParams.setChannelIds( channelIds );
                presenter.requestLiveProgram( liveProgramParams );
            }
        }


    }

    /**
     * The reply is stored for mergeStyleCards, then the list is reset to page 0 and loaded.
     */
    @Override
    public void handleStyleCardResult( NewsContentResult result ) {
        styleCardResult = result;
        resetAndLoad();
    }

    /**
     * Card content is merged into the top items before they are stored, so pinned and frozen cards
     * carry it. Cards left without content are dropped.
     */
    @Override
    public void handleTopDataResult( NewsContentResult result ) {
        if ( result != null && result.getList() != null ) {
            result.setList( mergeStyleCards( result ) );
        }

        topResult = result;
        topLoaded = true;
        loading = false;
        mergeAndShowData();

    }

    /**
     * Opens the tapped news item with an AudioBean whose from-type is 0.
     */
    @Override
    public void itemClick( int position , Object t ) {
        AudioBean audioBean = new AudioBean();
        audioBean.setFromType( 0 );
        NavigationUtils.routeNewsItem( ( NewsItemBean ) t , audioBean );
    }



    /**
     * Handles taps on the close and follow buttons inside an item.
     */
    @Override
    public void itemViewClick( final BaseRecyclerAdapter adapter , View view , int position ) {
        NewsItemBean newsItemBean = ( NewsItemBean ) adapter.getItem( position );
        int viewId = view.getId();
        if ( viewId == R.id.iv_news_close ) {
            // Opens the shield dialog for the item. When an item is shielded it is removed and the
            // card indices rebuilt, since every later index moves down by one.
            ShieldFragment shieldFragment = ( ShieldFragment ) ARouter.getInstance()
                    .build( "/news/ShieldFragment" )
                    .withParcelable( "newsitembean" , newsItemBean )
                    .navigation();
            shieldFragment.showDialog( getChildFragmentManager() , "ShieldFragment" );
            shieldFragment.setOnShieldListener( bean -> {
                adapter.removeItem( position );
                rebuildCardPositions();
            } );
        } else if ( viewId == R.id.follow_btn ) {
            // Follow works only for a logged-in user and only for items where isSubscribe is true.
            // Otherwise the login page opens.
            if ( UserManager.getInstance().isLogin() ) {
                if ( newsItemBean.isSubscribe() ) {
                    MediaBean mediaBean = newsItemBean.getMediaBean();
                    // Passes the current state; changeFollowState cancels when it is true and
                    // follows when it is false. The report's first argument is true when the tap
                    // follows.
                    changeFollowState( mediaBean.getMediaId() ,
                            mediaBean.getIsSubScribe() == 1 );
                    BehaviorReporter.reportFocus( mediaBean.getIsSubScribe() != 1 , 1 ,
                            mediaBean.getMediaId() );
                }
            } else {
                NavigationUtils.openLoginPage();
            }
        }
    }

    /**
     * Reads the channel, shows the loading view and starts the banner, style-card and list chain.
     * The presenter is created only if setPresenter has not supplied one.
     */
    @Override
    protected void initData() {
        if ( presenter == null ) {
            presenter = new RecommNewsPresenter( context, this );
        }

        if ( getArguments() != null ) {
            channel = getArguments().getParcelable( CHANNEL_ARG );
        }

        emptyView.setErrorType( EmptyLayout.NETWORK_LOADING );
        dataLoader = new LocalDataCache( AppContextHolder.getContext() );

        requestBannerData();
        initRecyclerView();

    }

    /**
     * pageIndex counts the pages already shown, so it is also the number of the next page to ask
     * for.
     */
    @Override
    protected void loadMore() {
        requestRecommPage( pageIndex );

    }



    /**
     * Returns whatever the media manager reports, so a video can consume the back press first.
     */
    @Override
    public boolean onBackPressed() {
        if ( PdmiMediaManager.handleBackPressed( context ) ) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick( View view ) {
        super.onClick( view );
    }

    /**
     * Stops the presenter and unregisters from EventBus, where initView registered this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if ( presenter != null ) {
            presenter.stop();
        }
        EventBus.getDefault().unregister( this );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PdmiMediaManager.releaseAllVideos();
        // The banner header stays a child of this view's list; a view made again gets its own.
        bannerView = null;
    }

    /**
     * When the channel has a version path, versions are fetched first and handleNewsVersionResult
     * (or its error) calls requestBannerData. Otherwise the banner is requested at once.
     */
    @Override
    public void onRefresh() {
        pageIndex = 0;
        pullRefresh = true;
        if ( !TextUtils.isEmpty( channel.getVersionPath() ) ) {
            NewsVersionParams params = new NewsVersionParams();
            params.setJsonPath( channel.getVersionPath() );
            presenter.requestNewsVersion( params );
        } else {
            requestBannerData();
        }

    }



    /**
     * Playback stops whenever the fragment is no longer visible to the user.
     */
    @Override
    public void setUserVisibleHint( boolean isVisibleToUser ) {
        super.setUserVisibleHint( isVisibleToUser );
        if ( !getUserVisibleHint() ) {
            PdmiMediaManager.releaseAllVideos();
        }
    }

    /**
     * 下拉刷新后，显示刷新结果
     */
    private void showRefreshTip( String tip ) {
        // pageIndex 0 means a refresh, so the tip is shown in colour for 2000 ms. Callers invoke
        // this before pageIndex advances.
        if ( pageIndex == 0 ) {
            listView.refreshComplete( rootView , tip ,
                    ContextCompat.getColor( context , R.color.color_4385F4 ) ,
                    ContextCompat.getColor( context , R.color.color_D7E8FA ) , 2000L );
        } else {
            listView.refreshComplete( rootView );
        }
    }

    /**
     * Creates the adapter only once with page type 107, so later calls return the same instance.
     */
    @Override
    protected BaseRecyclerAdapter createAdapter() {
        if ( adapter == null ) {
            adapter = new NewsListAdapter( context );
            ( ( NewsListAdapter ) adapter ).setPageType( 107 );
        }
        return adapter;
    }

    /**
     * Sets up the adapter, the header wrapper, the list callbacks and the video attach listener.
     */
    @Override
    protected void initView() {
        // The check avoids registering twice when the view is created again.
        if ( !EventBus.getDefault().isRegistered( this ) ) {
            EventBus.getDefault().register( this );
        }
        ARouter.getInstance().inject( this );

        if ( adapter == null ) {
            adapter = createAdapter();

        }
        adapter.setOnItemClickListener( this );
        adapter.setOnItemViewClickListener( this );
        // The wrapper provides the header slot; the banner code checks its header count to decide
        // whether to add the banner.
        headerAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter( adapter );

        listView.setAdapter( headerAdapter );

        listView.setLayoutManager( new LinearLayoutManager( context ) );

        listView.setRefreshProgressStyle( 23 );
        listView.setArrowImageView( R.drawable.ic_pulltorefresh_arrow );
        listView.setLoadingMoreProgressStyle( 23 );
        listView.setFooterViewHint( getString( R.string.list_footer_loading ) ,
                getString( R.string.list_footer_end ) ,
                getString( R.string.list_footer_network_error ) );
        listView.setOnLoadMoreListener( this::loadMore );
        listView.setOnRefreshListener( () -> onRefresh() );
        emptyView.setOnLayoutClickListener( this );

        scrollPlayEnabled = true;
        //子项挂载状态监听，控制视频播放
        listView.addOnChildAttachStateChangeListener( new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow( View view ) {

                // When an item with an inline player is attached while that player is playing and
                // not full screen, all videos are released, unless the media manager reports small
                // flow for currentVideoTag.
                PdmiVideoPlayer mediaController = view.findViewById( R.id.video_view );
                if ( mediaController != null && !mediaController.isIfCurrentIsFullscreen() ) {
                    if ( PdmiMediaManager.isSmallFlow( currentVideoTag ) ) {
                        return;
                    }
                    if ( mediaController.isInPlayingState() ) {
                        PdmiMediaManager.releaseAllVideos();
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow( View view ) {

            }
        } );

        // The header view is inflated ahead of time; it is added only when the first banner result
        // arrives.
        if ( headerAdapter.getHeaderViewsCount() < 1 ) {
            ensureBannerView();
        }
    }

    /**
     * Lets a presenter be supplied from outside; initData then keeps it rather than creating one.
     */
    @Override
    public void setPresenter( RecommNewsWrapper.Presenter presenter ) {
        this.presenter = presenter;
    }

    /**
     * Cancels the follow when isFollow is true and adds it otherwise. The presenter is created
     * here if it does not exist yet.
     */
    private void changeFollowState( String mediaId , boolean isFollow ) {
        if ( presenter == null ) {
            presenter = new RecommNewsPresenter( getContext(), this );
        }
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId( mediaId );
        params.setUserId( UserManager.getInstance().getUserId() );
        if ( isFollow ) {
            presenter.cancelFollowSubscribe( params );
        } else {
            presenter.addFollowSubscribe( params );
        }
    }



    /**
     * Inserts frozen top items at their 1-based sort slot, so sort 3 lands at index 2. A slot is
     * used only when it is below the current size, so an item cannot be appended at the end.
     * Inserted items leave topResult, so a later call does not insert them again.
     */
    private void removeFrozenAndRequestLive() {
        if ( topResult != null && topResult.getList() != null && topResult.getList().size() > 0 ) {
            Iterator<NewsItemBean> it = topResult.getList().iterator();
            while ( it.hasNext() ) {
                NewsItemBean newsItemBean = it.next();
                int position = newsItemBean.getSort() - 1;
                if ( position >= 0 && position < adapter.getData().size() && newsItemBean.getIsFreeze() == 1 ) {
                    adapter.addItem( position , newsItemBean );
                    it.remove();
                }
            }
        }
        // Builds the same comma-joined list of live channel ids from the recommendations and asks
        // for their program names.
        if ( recommResult != null && recommResult.getList() != null && recommResult.getList().size() >
                0 ) {
            List<NewsItemBean> list = recommResult.getList();
            String channelIds = "";
            for ( NewsItemBean newsItemBean : list ) {
                if ( !TextUtils.isEmpty( newsItemBean.getId() ) && ( newsItemBean.getContentType
                        () == 22 || newsItemBean.getContentType() == 23 ) ) {
                    channelIds += ( newsItemBean.getId() + "," );
                }
            }
            if ( channelIds.length() > 0 ) {
                channelIds = channelIds.substring( 0 , channelIds.length() - 1 );
            }

            if ( !TextUtils.isEmpty( channelIds ) ) {
                NewsLiveProgramParams liveProgramParams = new NewsLiveProgramParams();
                liveProgramParams.setChannelIds( channelIds );
                presenter.requestLiveProgram( liveProgramParams );
            }
        }
    }

    /**
     * Rebuilds the index lists that the scroll listener uses to find horizontally scrolling cards.
     * The whole adapter list is scanned, so the lists are cleared first every time: callers run it
     * after pageIndex has moved on, and after a removal has shifted the indices.
     */
    private void rebuildCardPositions() {
        cardType3Positions.clear();
        cardType2Positions.clear();
        mediaCardPositions.clear();
        cardType6Positions.clear();
        cardType5DefaultPositions.clear();
        cardType5Type2Positions.clear();

        List list = adapter.getData();
        for ( int i = 0; i < list.size(); i++ ) {
            NewsItemBean newsItemBean = ( NewsItemBean ) list.get( i );
            if ( newsItemBean.getContentType() == 20 ) {
                StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
                if ( styleCardBean.getCardType() == 2 ) {
                    if ( !cardType2Positions.contains( i ) ) {
                        cardType2Positions.add( i );
                    }
                } else if ( styleCardBean.getCardType() == 3 ) {
                    if ( !cardType3Positions.contains( i ) ) {
                        cardType3Positions.add( i );
                    }
                } else if ( styleCardBean.getCardType() == 4 ) {
                    if ( !mediaCardPositions.contains( i ) ) {
                        mediaCardPositions.add( i );
                    }
                } else if ( styleCardBean.getCardType() == 5 ) {
                    // Type-5 cards are split by a show type of "2", because the scroll listener
                    // drives them with different holder types.
                    if ( TextUtils.equals( styleCardBean.getShowType() , "2" ) ) {
                        if ( !cardType5Type2Positions.contains( i ) ) {
                            cardType5Type2Positions.add( i );
                        }
                    } else {
                        if ( !cardType5DefaultPositions.contains( i ) ) {
                            cardType5DefaultPositions.add( i );
                        }
                    }
                } else if ( styleCardBean.getCardType() == 6 ) {
                    if ( !cardType6Positions.contains( i ) ) {
                        cardType6Positions.add( i );
                    }
                }
            }
        }

    }

    /**
     * Asks for 10 items per page. The reload type is 1 for the first page-0 request, 2 for later
     * page-0 requests and 3 for further pages.
     */
    private void requestRecommPage( int page ) {
        GetNewsRecommmentDataParams params = new GetNewsRecommmentDataParams();
        params.setPlatformId( NEWS_PLATFORMID );
        params.setAppId( AppConfig.getInstance().getAppId() );
        params.setUserId( UserManager.getInstance().getUserId() );
        params.setDevId( DeviceIdHelper.getDeviceId() );
        params.setRecPosId( AppConstants.REC_POS_ID );
        params.setItemNumber( 10 );
        params.setPageNum( page );
        if ( firstLoad && page == 0 ) {
            //首次
            params.setReloadType( 1 );
            firstLoad = false;
        } else {

            params.setReloadType( page == 0 ? 2 : 3 );
        }
        params.setChannelName( channel.getName() );
        params.setReload( page == 0 );
        params.setCard( false );

        // Page 0 clears the exclude entries and fetches top news in parallel. Only page 1 sends
        // the entries built by the page-0 merge.
        if ( page == 0 ) {
            excludeIds.clear();
            requestTopNews();
        } else if ( page == 1 ) {
            if ( excludeIds != null && excludeIds.size() > 0 ) {
                params.setExcludeIds( excludeIds );
            }
        }
        presenter.requestRecommNewsDataResult( params );
    }

    /**
     * Passes dy to the holder of each listed card that is still in range, finding the holder by
     * the position-plus-id key. Missing holders are skipped.
     */
    private void setCardsScrollHor( int dy , int hType , List<Integer> positions ) {
        // A quick exit when the first listed index is already past the end of the adapter.
        if ( positions.size() > 0 && adapter.getItemCount() > positions.get( 0 ) ) {
            NewsListAdapter newsAdapter = ( NewsListAdapter ) adapter;
            for ( int i = 0; i < positions.size(); i++ ) {
                if ( newsAdapter.getItemCount() > positions.get( i ) ) {
                    NewsItemBean newsItemBean = newsAdapter.getData().get( positions
                            .get( i ) );
                    BaseItemHolder holder = newsAdapter
                            .createHolder( hType , newsItemBean.getPosition() + newsItemBean.getId() );
                    if ( holder != null ) {
                        holder.setScrollHor( dy );
                    }
                }

            }
        }
    }

    /**
     * Sets each top item's position to the index it would take when appended. It copies card
     * content from the style-card reply by matching id, then keeps non-card items and only those
     * cards that end up with content.
     */
    private List<NewsItemBean> mergeStyleCards(
            NewsContentResult resultData ) {
        List<NewsItemBean> news = new ArrayList<>();
        for ( int i = 0; i < resultData.getList().size(); i++ ) {
            NewsItemBean newsBean = resultData.getList().get( i );
            newsBean.setPosition( adapter.getItemCount() + i );
            if ( newsBean.getContentType() == 20 ) {
                StyleCardBean styleCardBean = newsBean.getStyleCardBean();
                if ( styleCardResult != null && styleCardResult.getList() != null && !styleCardResult
                        .getList()
                        .isEmpty() ) {

                    for ( int j = 0; j < styleCardResult.getList().size(); j++ ) {
                        NewsItemBean styleCardResultBean = styleCardResult.getList().get( j );
                        if ( newsBean.getId().equals( styleCardResultBean.getId() ) ) {
                            int type = styleCardBean.getCardType();
                            // Only card types 1 to 3 take their content from the style-card reply;
                            // other types keep their own.
                            if ( type >= 1 && type <= 3 ) {
                                styleCardBean.setContentList( styleCardResultBean.getStyleCardBean()
                                        .getContentList() );
                            }
                            break;
                        }
                    }
                }
                // A card still without content after the merge is dropped from the returned list.
                if ( styleCardBean.getContentList() != null && !styleCardBean.getContentList().isEmpty() ) {
                    news.add( newsBean );
                }

            } else {
                news.add( newsBean );
            }
        }
        return news;
    }
}
