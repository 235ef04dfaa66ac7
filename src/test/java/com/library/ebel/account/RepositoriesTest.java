/*
 * Runs the app's view models against the local test server. Each test clears a view model's
 * LiveData, starts a request and waits until the repository posts an answer. It checks that the
 * answer carries either the body or the repository's error with the HTTP code, that the login
 * check message arrives, that paging follows the server's last page, and that sort and price
 * filter come back applied. The base URL lives in a system property and the client is a cached
 * singleton, so rebuildClient sets the property and drops the cache before the next call sees the
 * change.
 */
package com.library.ebel.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.library.ebel.R;
import com.library.ebel.TestServer;
import com.library.ebel.model.request.LoginCheckRequest;
import com.library.ebel.model.response.BookByCategoryModel;
import com.library.ebel.model.response.BookByCategoryModel_Data;
import com.library.ebel.model.response.FilterBookByCatModel;
import com.library.ebel.model.response.FilterBookByCatModel_Data;
import com.library.ebel.model.response.LoginCheckResponse;
import com.library.ebel.retrofits.RetrofitClient;
import com.library.ebel.viewmodels.BookByCategoryViewModel;
import com.library.ebel.viewmodels.HomeParentViewModel;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the first commit's repositories and view models, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {

    private String url;
    private Application app;
    /**
     * One view model per test, so its LiveData is reused by each answer() call in that test.
     */
    private BookByCategoryViewModel books;

    @Before
    public void setUp() throws Exception {
        url = TestServer.start();
        app = RuntimeEnvironment.getApplication();
        books = new BookByCategoryViewModel(app);
    }

    /** Clears the LiveData, makes the call and waits for the value the repository posts. */
    private static <T> T answer(MutableLiveData<T> live, Runnable call) throws InterruptedException {
        // Cleared first so the wait below ends only on the answer to this call, not on a value
        // left by an earlier one.
        live.setValue(null);
        call.run();
        TestServer.idleUntil(() -> live.getValue() != null);
        return live.getValue();
    }

    /** The app's client is built again from the base URL setting. */
    private static void rebuildClient(String baseUrl) throws Exception {
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, baseUrl);
        // Without dropping the cached client, calls would keep the old base URL.
        TestServer.dropSingletons(RetrofitClient.class);
    }

    @Test
    public void liveDataCarriesTheBodyOrTheRepositorysErrorAndTheHttpCode() throws Exception {
        BookByCategoryModel ok = answer(books.getBookByCategoryMutableLiveData(),
                () -> books.getCategoryBasedBook("5", "0", "1", "", "1"));
        assertEquals(200, ok.getError());
        assertEquals(4, ok.getData().size());

        // The missing/ path makes the server answer 404.
        rebuildClient(url + "missing/");
        try {
            BookByCategoryModel missing = answer(books.getBookByCategoryMutableLiveData(),
                    () -> books.getCategoryBasedBook("5", "0", "1", "", "1"));
            assertEquals(404, missing.getError());
            // The message is the server_didnt_respond string, a dash and the HTTP code, so here it
            // ends in -404.
            assertEquals(app.getString(R.string.server_didnt_respond) + "-404", missing.getMsg());
            assertNull(missing.getData());
        } finally {
            // Restored in finally so that a failed assertion still leaves later tests on the
            // working URL.
            rebuildClient(url);
        }
    }

    @Test
    public void theLoginCheckAnswerReachesTheStoreViewModel() throws Exception {
        HomeParentViewModel store = new HomeParentViewModel(app);
        LoginCheckResponse answer = answer(store.getCheckResponseMutableLiveData(),
                () -> store.checkLogin(new LoginCheckRequest("1", "demo1234", "another-device", "token")));
        assertEquals("Signed in on another device", answer.getMsg());
    }

    @Test
    public void pagingStopsAtTheLastPage() throws Exception {
        // Started from null before the loop. The final size of 20 after four pages shows that each
        // later call adds a page to the pool.
        books.setPooledFilterBookByCategorydataList(null);
        int requests = 0;
        // Seeds the bound so the loop runs at least once. After each answer, the server's last
        // page replaces it, which ends the loop after page 4 here.
        books.lastPage = 1;
        for (int page = 1; page <= books.lastPage; page++, requests++) {
            String p = String.valueOf(page);
            FilterBookByCatModel answer = answer(books.getFilterBookByCatModelMutableLiveData(),
                    () -> books.getFilterCatBooks("0", "1000", "0", "0", p));
            books.currentPage = answer.getCurrent_page();
            books.lastPage = answer.getLast_page();
            books.setPooledFilterBookByCategorydataList(answer.getData());
        }
        assertEquals(4, requests);
        assertEquals(books.lastPage, books.currentPage);
        // Distinct ids equal to the pool size mean no page was added twice.
        List<Integer> ids = books.getPooledfilterBookByCatModel_data().stream()
                .map(FilterBookByCatModel_Data::getBook_id).distinct().collect(Collectors.toList());
        assertEquals(20, ids.size());
        assertEquals(20, books.getPooledfilterBookByCatModel_data().size());
    }

    @Test
    public void sortKeyAndPriceFilterComeBackApplied() throws Exception {
        List<Double> prices = answer(books.getBookByCategoryMutableLiveData(),
                () -> books.getCategoryBasedBook("5", "0", "1", "price-high-to-low", "1"))
                .getData().stream().map(BookByCategoryModel_Data::getPrice_after_discount).collect(Collectors.toList());
        // Ordered by discounted price, highest first.
        assertEquals(List.of(240.0, 224.1, 198.0, 189.05), prices);

        List<FilterBookByCatModel_Data> inBand = answer(books.getFilterBookByCatModelMutableLiveData(),
                () -> books.getFilterCatBooks("100", "200", "0", "0", "1")).getData();
        assertEquals(6, inBand.size());
        for (FilterBookByCatModel_Data b : inBand) {
            assertTrue(b.getTitle(), b.getPrice_after_discount() >= 100 && b.getPrice_after_discount() <= 200);
        }
    }
}
