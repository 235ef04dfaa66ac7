/*
 * Builds the home screen: it binds sliders and horizontal lists to adapters owned by
 * HomeParentViewModel, registers three LiveData observers, then starts three fetches (categories;
 * best-seller, featured and just-arrived books; coupons, banners and publishers in demand). Each
 * fetch that starts shows a loading dialog under its own tag, and the matching observer dismisses
 * that dialog and, when the response's error code is 200, pushes the data into the adapters.
 * Swipe-to-refresh repeats the three fetches. Item clicks come back through the adapter listener
 * interfaces and either refill the sub-category grid or open the detail, package or publisher
 * screens.
 */
package com.library.ebel.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.library.ebel.R;
import com.library.ebel.activity.BookDetailActivity;
import com.library.ebel.activity.BookPackageActivity;
import com.library.ebel.activity.PublisherBasedBook;
import com.library.ebel.adapter.HomeParentBestSellerRecyclerViewAdapter;
import com.library.ebel.adapter.HomeParentCategoryRecyclerViewAdapter;
import com.library.ebel.adapter.HomeParentJustArrivedRecyclerViewAdapter;
import com.library.ebel.adapter.HomeParentPublisherInDemandRecyclerViewAdapter;
import com.library.ebel.adapter.HomeParentSubCategoryRecyclerViewAdapter;
import com.library.ebel.model.response.Books;
import com.library.ebel.model.response.Books_Data;
import com.library.ebel.model.response.Categories;
import com.library.ebel.model.response.Categories_Data_SubCategory;
import com.library.ebel.model.response.HomeOther;
import com.library.ebel.model.response.LoginCheckResponse;
import com.library.ebel.utils.DialogUtil;
import com.library.ebel.viewmodels.HomeParentViewModel;
import com.smarteist.autoimageslider.SliderView;

import java.util.List;

/**
 * Acts as the click listener for five adapters, so each adapter can hand clicks back here without
 * knowing about the fragment.
 */
public class HomeFragment extends Fragment implements HomeParentCategoryRecyclerViewAdapter.OnCategoryClickListener,
        HomeParentSubCategoryRecyclerViewAdapter.OnSubCategoryClickListener,
        HomeParentBestSellerRecyclerViewAdapter.OnBestSellerClickListener,
        HomeParentJustArrivedRecyclerViewAdapter.JustArrivedClickListener,
        HomeParentPublisherInDemandRecyclerViewAdapter.PublisherClickListener
{
    private static final String TAG = "HomeFragment";
    /**
     * Holds the adapters and the LiveData. It is obtained from a ViewModelProvider scoped to this
     * fragment, so the same instance and adapters are handed back when the view is rebuilt.
     */
    private HomeParentViewModel homeParentViewModel;

    private SwipeRefreshLayout homeSwipeRefreshLayout;
    private SliderView couponsSliderView, bannersSliderView;
    private RecyclerView categoryRecyclerView, subCategoryRecyclerView, justArrivedRecyclerView, featuredRecyclerView, bestSellerRecyclerView, publisherInDemandRecyclerView;
    /**
     * Kept as fields because the scroll listeners built in displayBest_Featured_ArrivedBooks read
     * the first visible position from these exact managers.
     */
    private LinearLayoutManager justArrivedHorizontalLinearLayoutManager, featuredHorizontalLinearLayoutManager, bestSellerHorizontalLinearLayoutManager;
    private ShapeableImageView logoShapeableImageView;
    /**
     * Kept so the previous listener of each list can be removed before a new one is added when
     * book data arrives again.
     */
    private RecyclerView.OnScrollListener justArrivedScrollListener, featuredScrollListener, bestSellerScrollListener;

    /**
     * One tag per request, so each observer dismisses only the loading dialog that belongs to its
     * own fetch.
     */
    private static final String CATEGORIES_TAG = "CATEGORIES_TAG", BEST_FEATURED_ARRIVED_TAG = "BEST_FEATURED_ARRIVED_TAG", COUPON_BANNER_PUBLISHERS_TAG = "COUPON_BANNER_PUBLISHERS_TAG";


    public HomeFragment()
    {
        Log.i(TAG, "HomeFragment: Empty Constructor fired!");
        /* Required Empty Constructor */
    }

    public static HomeFragment newInstance()
    {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Created in onCreate rather than onViewCreated so it is ready before any view work, and
        // it is not rebuilt each time the view is recreated.
        homeParentViewModel = new ViewModelProvider(this).get(HomeParentViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Order matters here: views must be found before initAdapters and initListeners use them,
        // and the observers are registered before the fetches below start.
        initComponentViews(view);
        initAdapters();
        initObservers();
        initListeners();

        checkLogin();


        // A true return starts the request and shows its tagged loading dialog. A false return is
        // treated as no connectivity, so only a toast is shown and no dialog is opened.
        if (homeParentViewModel.getCategories())
        {
            DialogUtil.showLoadingDialog1(requireActivity(), CATEGORIES_TAG);
        }
        else
        {
            DialogUtil.showNoInternetToast(requireActivity());
        }

        if (homeParentViewModel.getBest_Featured_Arrived())
        {
            DialogUtil.showLoadingDialog1(requireActivity(), BEST_FEATURED_ARRIVED_TAG);
        }
        else
        {
            DialogUtil.showNoInternetToast(requireActivity());
        }

        if (homeParentViewModel.getCoupon_Banner_Publishers())
        {
            DialogUtil.showLoadingDialog1(requireActivity(), COUPON_BANNER_PUBLISHERS_TAG);
        }
        else
        {
            DialogUtil.showNoInternetToast(requireActivity());
        }


        // The logo is looked up here rather than in initComponentViews. Its click opens
        // BookDetailActivity with no book id extra.
        logoShapeableImageView = view.findViewById(R.id.logoShapeableImageView);
        logoShapeableImageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Log.i(TAG, "onClick: Logo Clicked! Opening Parent Activity!");
                startActivity(new Intent(requireActivity(), BookDetailActivity.class));
            }
        });
    }


    private void initComponentViews(View view)
    {
        Log.i(TAG, "initComponentViews: fired!");

        homeSwipeRefreshLayout = view.findViewById(R.id.homeSwipeRefreshLayout);

        couponsSliderView = view.findViewById(R.id.couponsSliderView);
        bannersSliderView = view.findViewById(R.id.bannersSliderView);
        categoryRecyclerView = view.findViewById(R.id.categoryRecyclerView);
        subCategoryRecyclerView = view.findViewById(R.id.subCategoryRecyclerView);
        justArrivedRecyclerView = view.findViewById(R.id.justArrivedRecyclerView);
        featuredRecyclerView = view.findViewById(R.id.featuredRecyclerView);
        bestSellerRecyclerView = view.findViewById(R.id.bestSellerRecyclerView);
        publisherInDemandRecyclerView = view.findViewById(R.id.publisherInDemandRecyclerView);


        // With auto-cycle on and a scroll time of 3, the coupon slider moves to the next slide
        // every 3 seconds. The banner slider gets no auto-cycle settings here.
        couponsSliderView.setAutoCycleDirection(0);
        couponsSliderView.setScrollTimeInSec(3);
        couponsSliderView.setAutoCycle(true);
        couponsSliderView.startAutoCycle();
    }

    private void initAdapters()
    {
        Log.i(TAG, "initAdapters: fired!");

        // The adapters are fields of the view model, so rebinding them to the new views keeps
        // whatever data they already hold.
        couponsSliderView.setSliderAdapter(homeParentViewModel.homeParentCouponSliderAdapter);
        bannersSliderView.setSliderAdapter(homeParentViewModel.homeBannerSliderAdapter);

        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        categoryRecyclerView.setAdapter(homeParentViewModel.homeParentCategoryRecyclerViewAdapter);

        // Sub-categories are laid out in a 4-column grid, while every other list scrolls
        // horizontally.
        subCategoryRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        subCategoryRecyclerView.setAdapter(homeParentViewModel.homeParentSubCategoryRecyclerViewAdapter);

        // Unlike the category and publisher managers, these three are stored in fields for use by
        // the looping scroll listeners.
        justArrivedHorizontalLinearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        justArrivedRecyclerView.setLayoutManager(justArrivedHorizontalLinearLayoutManager);
        justArrivedRecyclerView.setAdapter(homeParentViewModel.homeParentJustArrivedRecyclerViewAdapter);

        featuredHorizontalLinearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        featuredRecyclerView.setLayoutManager(featuredHorizontalLinearLayoutManager);
        featuredRecyclerView.setAdapter(homeParentViewModel.homeParentFeaturedRecyclerViewAdapter);

        bestSellerHorizontalLinearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        bestSellerRecyclerView.setLayoutManager(bestSellerHorizontalLinearLayoutManager);
        bestSellerRecyclerView.setAdapter(homeParentViewModel.homeParentBestSellerRecyclerViewAdapter);

        publisherInDemandRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        publisherInDemandRecyclerView.setAdapter(homeParentViewModel.homeParentPublisherInDemandRecyclerViewAdapter);
    }

    private void initObservers()
    {
        Log.i(TAG, "initObservers: fired!");

        // Each observer is registered against the fragment itself as the lifecycle owner.
        homeParentViewModel.getCategoriesMutableLiveData().observe(this, categoriesObserver);
        homeParentViewModel.getBooksMutableLiveData().observe(this, booksObserver);
        homeParentViewModel.getHomeOtherMutableLiveData().observe(this, homeOtherObserver);
    }

    private void initListeners()
    {
        Log.i(TAG, "initListeners: fired!");

        homeSwipeRefreshLayout.setOnRefreshListener(onRefreshListener);

        // Clicks on categories, sub-categories, books and publishers are routed back to this
        // fragment through the adapters held by the view model.
        homeParentViewModel.homeParentCategoryRecyclerViewAdapter.setOnCategoryClickListener(this);

        homeParentViewModel.homeParentSubCategoryRecyclerViewAdapter.setOnSubCategoryClickListener(this);
        homeParentViewModel.homeParentBestSellerRecyclerViewAdapter.setOnBestSellerClickListener(this);
        homeParentViewModel.homeParentJustArrivedRecyclerViewAdapter.setJustArrivedClickListener(this);
        // The featured adapter reuses the just-arrived click interface, so featured taps also
        // arrive in onJustArrivedClick.
        homeParentViewModel.homeParentFeaturedRecyclerViewAdapter.setJustArrivedClickListener(this);
        homeParentViewModel.homeParentPublisherInDemandRecyclerViewAdapter.setPublisherClickListener(this);
    }

    /**
     * Shows the message of a login-check response as a short toast. It is not registered anywhere
     * in this class.
     */
    private final Observer<LoginCheckResponse> checkObserver = new Observer<LoginCheckResponse>()
    {
        @Override
        public void onChanged(LoginCheckResponse loginCheck_response)
        {
            Toast.makeText(HomeFragment.this.getActivity(), ""+loginCheck_response.getMsg(), Toast.LENGTH_SHORT).show();

        }
    };

    private final Observer<Categories> categoriesObserver = new Observer<Categories>()
    {
        @Override
        public void onChanged(Categories categories)
        {
            Log.i(TAG, "onChanged: CATEGORIES Observer fired!\ncategories: " + categories);
            // A null value leaves the tagged loading dialog open, because the dismiss call is only
            // reached for a non-null response.
            if (categories != null)
            {
                DialogUtil.dismissLoadingDialog1(CATEGORIES_TAG);

                // An error code of 200 is treated as success. Any other code leaves the current
                // category list unchanged and shows the server message.
                if (categories.getError() == 200)
                {
                    homeParentViewModel.homeParentCategoryRecyclerViewAdapter.setCategories_dataList(categories.getData());
                }
                else
                {
                    Log.i(TAG, "onChanged: Something went wrong during fetching categories.");
                    Toast.makeText(requireActivity(), categories.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Log.i(TAG, "onChanged: Null Observer fired!");
            }
        }
    };

    private final Observer<Books> booksObserver = new Observer<Books>()
    {
        @Override
        public void onChanged(Books books)
        {
            Log.i(TAG, "onChanged: BEST_FEATURED_ARRIVED Observer fired!\nbooks: " + books);
            if (books != null)
            {
                DialogUtil.dismissLoadingDialog1(BEST_FEATURED_ARRIVED_TAG);

                if (books.getError() == 200)
                {
                    // All three book lists arrive in a single Books_Data response and are split
                    // into their adapters together.
                    displayBest_Featured_ArrivedBooks(books.getData());
                }
                else
                {
                    Log.i(TAG, "onChanged: Something went wrong while loading Best_Featured_Arrived books.");
                    Toast.makeText(requireActivity(), books.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Log.i(TAG, "onChanged: Null Observer fired!");
            }
        }
    };

    private final Observer<HomeOther> homeOtherObserver = new Observer<HomeOther>()
    {
        @Override
        public void onChanged(HomeOther homeOther)
        {
            Log.i(TAG, "onChanged: COUPON_BANNER_PUBLISHERS Observer fired!\nhomeOther: " + homeOther);
            if (homeOther != null)
            {
                DialogUtil.dismissLoadingDialog1(COUPON_BANNER_PUBLISHERS_TAG);

                // One response feeds three adapters: coupons, publishers in demand and banners.
                // Any code other than 200 leaves all three unchanged.
                if (homeOther.getError() == 200)
                {
                    homeParentViewModel.homeParentCouponSliderAdapter.setHomeOther_couponsList(homeOther.getCuopons());
                    homeParentViewModel.homeParentPublisherInDemandRecyclerViewAdapter.setHomeOther_publishersList(homeOther.getPublisher_in_demand());
                    homeParentViewModel.homeBannerSliderAdapter.setHomeOther_bannersList(homeOther.getBanners());
                }
                else
                {
                    Log.i(TAG, "onChanged: Something went wrong while loading Coupon & other data.");
                    Toast.makeText(requireActivity(), homeOther.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Log.i(TAG, "onChanged: Null Observer fired!");
            }
        }
    };

    private void checkLogin()
    {
    }

    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener()
    {
        @Override
        public void onRefresh()
        {
            Log.i(TAG, "onRefresh: Home refresh fired!");

            // Repeats the same three requests as onViewCreated, each with its own tagged dialog or
            // no-internet toast.
            if (!homeParentViewModel.getCategories())
            {
                DialogUtil.showNoInternetToast(requireActivity());
            }
            else
            {
                DialogUtil.showLoadingDialog1(requireActivity(), CATEGORIES_TAG);
            }

            if (!homeParentViewModel.getBest_Featured_Arrived())
            {
                DialogUtil.showNoInternetToast(requireActivity());
            }
            else
            {
                DialogUtil.showLoadingDialog1(requireActivity(), BEST_FEATURED_ARRIVED_TAG);
            }

            if (!homeParentViewModel.getCoupon_Banner_Publishers())
            {
                DialogUtil.showNoInternetToast(requireActivity());
            }
            else
            {
                DialogUtil.showLoadingDialog1(requireActivity(), COUPON_BANNER_PUBLISHERS_TAG);
            }

            // The swipe spinner is stopped at once whatever the outcome, so progress is shown only
            // by the tagged loading dialogs.
            homeSwipeRefreshLayout.setRefreshing(false);
        }
    };


    /**
     * For each of the three lists, it removes the old scroll listener, gives the new list to the
     * adapter, and adds a wrap-around listener only when the returned count is above 2. If the
     * count is 2 or less, that list is left with no listener.
     */
    private void displayBest_Featured_ArrivedBooks(Books_Data books_data)
    {
        Log.i(TAG, "displayBest_Featured_ArrivedBooks: fired!");

        justArrivedRecyclerView.removeOnScrollListener(justArrivedScrollListener);
        // The int returned by setBooks_data_imageList decides whether looping is enabled. For
        // example, a return of 3 adds the listener, while a return of 2 does not.
        if (homeParentViewModel.homeParentJustArrivedRecyclerViewAdapter.setBooks_data_imageList(books_data.getJust_arrived()) > 2)
        {
            justArrivedRecyclerView.addOnScrollListener(justArrivedScrollListener = new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                {
                    // Adds to the list only when the adapter reports more than 2 items after
                    // taking the just-arrived list. If this method runs again, on a later update
                    // of the books data, the previous listener is removed first, so only the
                    // latest captured list is checked.
                    super.onScrolled(recyclerView, dx, dy);

                    int first = justArrivedHorizontalLinearLayoutManager.findFirstVisibleItemPosition();

                    // Jump back to the start after a full pass over the list
                    if (first != 0 && (first % books_data.getJust_arrived().size() == 0))
                    {
                        recyclerView.getLayoutManager().scrollToPosition(0);
                    }
                }
            });
        }

        featuredRecyclerView.removeOnScrollListener(featuredScrollListener);
        // Same wrap-around scheme as the just-arrived list, using the featured list size as the
        // modulus.
        if (homeParentViewModel.homeParentFeaturedRecyclerViewAdapter.setBooks_data_imageList(books_data.getFeatured()) > 2)
        {
            featuredRecyclerView.addOnScrollListener(featuredScrollListener = new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                {
                    super.onScrolled(recyclerView, dx, dy);

                    int first = featuredHorizontalLinearLayoutManager.findFirstVisibleItemPosition();

                    // The size is read from the captured books_data on every scroll. This is the
                    // data passed to the call that created this listener.
                    if (first != 0 && (first % books_data.getFeatured().size() == 0))
                    {
                        recyclerView.getLayoutManager().scrollToPosition(0);
                    }
                }
            });
        }

        bestSellerRecyclerView.removeOnScrollListener(bestSellerScrollListener);
        // Same scheme again for best sellers. Each list's listener uses its own layout manager and
        // list size, so the three wrap independently.
        if (homeParentViewModel.homeParentBestSellerRecyclerViewAdapter.setBooks_data_imageList(books_data.getBest_sellers()) > 2)
        {
            bestSellerRecyclerView.addOnScrollListener(bestSellerScrollListener = new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                {
                    super.onScrolled(recyclerView, dx, dy);

                    int first = bestSellerHorizontalLinearLayoutManager.findFirstVisibleItemPosition();

                    if (first != 0 && (first % books_data.getBest_sellers().size() == 0))
                    {
                        recyclerView.getLayoutManager().scrollToPosition(0);
                    }
                }
            });
        }
    }

    @Override
    public void onCategoryClicked(int catId, List<Categories_Data_SubCategory> categories_data_subCategoryList)
    {
        // Category id 0 is the appended package entry (no sub-categories): it opens the package screen.
        if (catId == 0) {
            startActivity(new Intent(requireActivity(), BookPackageActivity.class));
            return;
        }
        Log.i(TAG, "onCategoryClicked: fired! categoryId: " + catId + "\tcategories_data_subCategoryList.size(): " + categories_data_subCategoryList.size());

        // The chosen category id is stored on the view model, so it survives view recreation along
        // with the sub-category adapter.
        homeParentViewModel.selectedCategoryId = catId;
        // Replaces the contents of the sub-category grid with the tapped category's own
        // sub-categories.
        homeParentViewModel.homeParentSubCategoryRecyclerViewAdapter.setCategories_data_subCategoryList(categories_data_subCategoryList);
    }

    @Override
    public void onSubCategoryClicked(int subCatId, String SubCatname)
    {
        Log.i(TAG, "onSubCategoryClicked: clicked! subCategoryId: " + subCatId);
        // Sub-category taps only log and show a placeholder toast. The id and name are not used
        // further.
        Toast.makeText(requireActivity(), "Coming Soon!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBestSellerClick(int position, int bookId)
    {
        Intent intent_bookDetail = new Intent(requireActivity(), BookDetailActivity.class);
        // The book id is passed under the extra key "bookdId", which is the same key used by the
        // just-arrived handler.
        intent_bookDetail.putExtra("bookdId", bookId);
        startActivity(intent_bookDetail);
    }

    @Override
    public void onJustArrivedClick(int position, int bookId)
    {
        Intent intent_bookDetail = new Intent(requireActivity(), BookDetailActivity.class);
        // Handles taps from both the just-arrived and featured lists, since both adapters were
        // given this listener.
        intent_bookDetail.putExtra("bookdId", bookId);
        startActivity(intent_bookDetail);
    }

    @Override
    public void onPublisherClick(int position, int publisherId, String name)
    {
        Intent intent_bookList = new Intent(requireActivity(), PublisherBasedBook.class);
        // The publisher id is sent under the same "bookdId" key used for book ids, and the
        // publisher name goes under "publisher".
        intent_bookList.putExtra("bookdId", publisherId);
        intent_bookList.putExtra("publisher", name);
        startActivity(intent_bookList);
    }
}
