// Replaces: the app's REST backend logic and data (every ApiInterface path api/... that the app's
// code calls, plus the dictionary service). In-memory state seeded from ebel-seed.json. Answers
// use the app's model shapes: JSON key = field name, envelope {msg, error, data} with error 200 =
// OK (business errors keep HTTP 200), paged lists add current_page and last_page.
package stubs.server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stubs.server.Json.err;
import static stubs.server.Json.m;
import static stubs.server.Json.ok;

/**
 * Builds its whole state when constructed and keeps it only in this object, so every registration,
 * cart, order and licence is gone when a new Store is made. Coupon end dates and the dates of
 * seeded orders and packages are worked out from the current day at that moment. routes() maps
 * each path name to a handler on this one instance, so all handlers share the same users, books,
 * OTP map and the single nextId counter that numbers addresses, cart rows, licences and orders. A
 * payment counts only when BillingStandIn.consumePaid accepts the transaction id.
 */
final class Store {
    static final int PAGE = 6;

    // ---- seed and state types (field names = seed keys) ----
    static final class Category { int id; String name; List<Sub> sub_category = new ArrayList<>(); }
    static final class Sub { int id; String name; }
    static final class Pub { int id; String name; }
    static final class Book {
        int id, cat, sub, pub, price, discount, is_hardbook, hardbook_price, hardbook_discount, is_audio, audio_mrp,
                audio_discount, views, sales, chapter_price;
        String title, author, desc, isbn, created;
        boolean featured;
        int[] ratings = new int[5];
        List<String> chapters = new ArrayList<>(), audio_chapters = new ArrayList<>();
    }
    static final class Coupon { int id, discount, min_purchage, max_discount, valid_days; String coupon, end_date, description; }
    static final class PkgCoupon { int id, dicount, type, max_discount_amt, status, valid_days; String coupon_code, end_date; }
    static final class Pkg {
        int id, price, discount, mrp_5_lic, one_year_discount, one_year_price, two_year_discount, two_year_price,
                three_year_discount, three_year_price, five_year_discount, five_year_price, ten_year_checkbox,
                ten_year_discount, ten_year_price;
        String title, description, image;
        List<Integer> books = new ArrayList<>();
    }
    static final class State { int id; String state; List<City> cities = new ArrayList<>(); }
    static final class City { int id; String city; }
    static final class Notice { int to; String msg, image; }
    static final class Address {
        int address_id, state_id, city_id, status;
        String name, mobile, building_no, locality_area, landmark, pincode;
    }
    static final class Order { List<Integer> books = new ArrayList<>(); List<Integer> chapters; int ago, days; }
    static final class PkgOrder { int id, licences, years, ago; }
    static final class CartItem { int cart_id, book_id, is_ebook, is_hardbook; String buy_option, sell_type; }
    static final class PkgItem { int cart_id, package_id, no_of_licence = 5, licence_type = 1; }
    static final class Owned { int book; String from, to, buy_type; List<Integer> chapters; }
    static final class Licence { int total; Map<String, String> active = new LinkedHashMap<>(); }
    static final class User {
        int id, user_type = 1, parent_id, notification_u_id;
        String email, password, fname, lname, mobile, address, hardware_id, hardware_type, firebase_token, referred_by;
        double wallet;
        List<Integer> wishlist = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<PkgOrder> package_orders = new ArrayList<>();
        transient List<CartItem> cart = new ArrayList<>();
        transient List<PkgItem> pkgCart = new ArrayList<>();
        transient List<Owned> library = new ArrayList<>();
        transient List<Integer> recent = new ArrayList<>(), linked = new ArrayList<>();
        transient Map<Integer, Licence> licences = new HashMap<>();
        transient Integer couponId;
    }
    static final class Seed {
        List<Category> categories; List<Pub> publishers; List<Book> books; List<Coupon> coupons;
        List<PkgCoupon> package_coupons; List<Pkg> packages; List<String> banners; List<State> states;
        List<User> users; List<Notice> notifications; Map<String, List<String>> dictionary;
    }

    private final Seed seed;
    private final Map<Integer, Book> books = new LinkedHashMap<>();
    private final List<User> users;
    final BookFiles files = new BookFiles();
    private final Map<String, String> otps = new HashMap<>();
    private final List<Map<String, Object>> contacts = new ArrayList<>(), referrals = new ArrayList<>();
    private final List<String> tokens = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 1000;

    Store() {
        seed = new Gson().fromJson(new InputStreamReader(Store.class.getResourceAsStream("/ebel-seed.json"),
                StandardCharsets.UTF_8), Seed.class);
        for (Book b : seed.books) books.put(b.id, b);
        for (Coupon c : seed.coupons) c.end_date = LocalDate.now().plusDays(c.valid_days).toString();
        for (PkgCoupon c : seed.package_coupons) c.end_date = LocalDate.now().plusDays(c.valid_days).toString();
        users = seed.users;
        for (User u : users) {
            for (Address a : u.addresses) {
                a.address_id = ++nextId;
                a.status = u.addresses.indexOf(a) == 0 ? 1 : 0;
            }
            for (Order o : u.orders) {
                LocalDate from = LocalDate.now().minusDays(o.ago);
                for (int b : o.books) own(u, b, from, o.days == 0 ? from : from.plusDays(o.days), "lifetime", o.chapters);
            }
            for (PkgOrder po : u.package_orders) grantPackage(u, pkg(po.id), po.licences, po.years, LocalDate.now().minusDays(po.ago));
        }
        for (Book b : seed.books) makeFiles(b);
        files.put("book_0.pdf", BookFiles.encrypt(BookFiles.pdf(GUIDE, "Ebel", List.<String[]>of(
                new String[]{"My Library", "Books you buy appear in My Library. Download a book once, then read it on this device."},
                new String[]{"Read aloud", "Press play in the reader and the page is read aloud to you."})), 0, BookFiles.iv("book", 0)));
    }

    /** Book id 0: the free reader guide that the home banner opens (PdfActivity through start_reading). */
    private static final String GUIDE = "Reading with Ebel";

    private void makeFiles(Book b) {
        String note = " This sample edition of " + b.title + " was made by the local Ebel server, so that the reader, "
                + "read-aloud and dictionary can be tried: a student opens a book in the library, reads a chapter, "
                + "and asks the teacher what each new word means.";
        List<String[]> pages = new ArrayList<>();
        if (b.chapters.isEmpty()) pages.add(new String[]{"Introduction", b.desc + note});
        for (int i = 0; i < b.chapters.size(); i++) {
            String[] page = {"Chapter " + (i + 1) + ": " + b.chapters.get(i), b.desc + note};
            pages.add(page);
            files.put(chapterPdf(b, i + 1), BookFiles.encrypt(BookFiles.pdf(b.title + " - " + b.chapters.get(i), b.author,
                    List.<String[]>of(page)), b.id, BookFiles.iv("book", b.id)));
        }
        files.put("book_" + b.id + ".pdf", BookFiles.encrypt(BookFiles.pdf(b.title, b.author, pages), b.id, BookFiles.iv("book", b.id)));
        if (b.is_audio == 1) {
            files.put("audio_" + b.id + ".mp3", BookFiles.encrypt(BookFiles.mp3(), b.id, BookFiles.iv("audio", b.id)));
            for (int i = 1; i <= b.audio_chapters.size(); i++) files.put("demo_" + b.id + "_" + i + ".mp3", BookFiles.mp3());
        }
    }

    private static String chapterPdf(Book b, int n) {
        return "book_" + b.id + "_ch" + n + ".pdf";
    }

    void routes(Map<String, Function<EbelServer.Req, Object>> r) {
        // sign-in, registration, device
        r.put("login", this::login);
        r.put("logout-device", this::logout);
        r.put("CheckPassword-25-oct-2023", this::checkPassword);
        r.put("IndividualRegister", this::register);
        r.put("register", this::register);
        r.put("check-unique-email", q -> userBy(q.s("email"), null) == null ? ok("Email is available") : err(409, "Email already registered"));
        r.put("check-mobile-number", q -> userBy(null, q.s("mobile")) == null ? ok("Mobile number is available") : err(409, "Mobile number already registered"));
        r.put("send-email-otp", q -> sendOtp(q.s("email")));
        r.put("send-mobile-otp", q -> sendOtp(q.s("mobile")));
        r.put("verify-email-otp", q -> verifyOtp(q.s("email"), q.s("otp")));
        r.put("verify-mobile-otp", q -> verifyOtp(q.s("mobile"), q.s("otp")));
        r.put("ChangePassword", this::changePassword);
        r.put("save-unregistered-user-token", q -> { if (q.s("token") == null) return err(422, "Token missing"); tokens.add(q.s("token")); return ok("Token saved"); });
        // library, reading, notifications, licences
        r.put("mylibrary-04-feb-2025", this::myLibrary);
        r.put("start_reading", this::startReading);
        r.put("notification", this::notifications);
        r.put("licence-status", this::licenceStatus);
        r.put("add-licence", this::addLicence);
        r.put("finish-licence", this::finishLicence);
        // catalogue
        r.put("categories-list-new", q -> ok("Categories", "data", seed.categories));
        r.put("home-page-book-slider", this::homeSlider);
        r.put("home-page-coupon", this::homeOther);
        r.put("book-list-by-cat-new-17-jan-2024", this::byCategory);
        r.put("book-list-by-pub-new-17-jan-2024", this::byPublisher);
        r.put("free-book-list-by-cat-11-sep-2023", this::freeBooks);
        r.put("price-filter", q -> paged(q, filter(q, b -> (q.i("cat_id") == 0 || b.cat == q.i("cat_id"))
                && (q.i("sub_cat_id") == 0 || b.sub == q.i("sub_cat_id"))), null, "Filtered books"));
        r.put("price-filter-by-publisher", q -> paged(q, filter(q, b -> b.pub == q.i("pub_id")), null, "Filtered books"));
        r.put("search-books-data", q -> paged(q, search(q.s("value")), null, "Search results"));
        r.put("search-books-data-24-nov-2024", q -> ok("Search results", "data", cards(q, search(q.s("value")), null)));
        r.put("single-product-view-new-20-sep-2023", this::bookDetail);
        r.put("recent-products-15-sep", this::recent);
        r.put("hot_selling_products_15_sep_2023", q -> ok("Hot selling", "data", cards(q, seed.books.stream()
                .sorted(sortBy("")).limit(10).collect(Collectors.toList()), user(q.s("user_id")))));
        r.put("audio-book-demo-with-chapters", this::audioDemo);
        // packages
        r.put("get-book-package-list", q -> ok("Packages", "data", seed.packages));
        r.put("book-package-details", this::packageDetail);
        r.put("add-to-cart-book-package", this::addPackage);
        r.put("view-cart-book-package", this::viewPackageCart);
        r.put("remove-cart-book-package", this::removePackage);
        r.put("package-coupon-list", q -> ok("Package coupons", "data", seed.package_coupons));
        r.put("package-book-place-order", this::packageOrder);
        // cart, orders, wishlist
        r.put("add-to-cart-09-sep-2023", this::addCart);
        r.put("view-cart-16-oct-2023", this::viewCart);
        r.put("del-cart", this::deleteCart);
        r.put("cart-count", q -> { User u = user(q.s("user_id")); return u == null ? err(401, "Please login") : ok("Cart count", "cartcount", u.cart.size()); });
        r.put("check-cart-type", q -> { User u = user(q.s("user_id")); return u == null ? err(401, "Please login")
                : ok("Cart type", "normal_cart", u.cart.isEmpty() ? 0 : 1, "package_cart", u.pkgCart.isEmpty() ? 0 : 1); });
        r.put("place-order-13-09-2023", this::placeOrder);
        r.put("add-wishlist", q -> wishlist(q, true));
        r.put("delete-wishlist", q -> wishlist(q, false));
        r.put("view-wishlist-09-sep-2023", q -> { User u = user(q.s("user_id")); return u == null ? err(401, "Please login")
                : ok("Wishlist", "data", cards(q, u.wishlist.stream().map(books::get).collect(Collectors.toList()), u)); });
        // account, addresses, misc
        r.put("user-details", q -> account(user(q.s("user_id")), "Account details"));
        r.put("update-user-details", this::updateAccount);
        r.put("send-referrals", this::referral);
        r.put("contact_us", this::contact);
        r.put("add-account", this::addAccount);
        r.put("view-account", q -> { User u = user(q.s("user_id")); return u == null ? err(404, "User not found") : ok("Accounts", "data", links(u)); });
        r.put("del-account", this::deleteAccount);
        r.put("state-list", q -> ok("States", "data", seed.states.stream().map(s -> m("id", s.id, "state", s.state)).collect(Collectors.toList())));
        r.put("city-list", q -> { State s = state(q.i("state_id")); return s == null ? err(404, "State not found") : ok("Cities", "data", s.cities); });
        r.put("get-address-list", q -> { User u = user(q.s("user_id")); return u == null ? err(401, "Please login") : ok("Addresses", "address", addresses(u)); });
        r.put("save-shipping-address", q -> saveAddress(q, false));
        r.put("update-shipping-address", q -> saveAddress(q, true));
        r.put("make-default-address", this::defaultAddress);
        r.put("dictionary", this::dictionary);
    }

    // ---- lookups and prices ----
    private User user(String id) {
        try {
            int n = id == null ? -1 : Integer.parseInt(id.trim());
            return users.stream().filter(u -> u.id == n).findFirst().orElse(null);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private User userBy(String email, String mobile) {
        return users.stream().filter(u -> email != null && email.equalsIgnoreCase(u.email) || mobile != null && mobile.equals(u.mobile))
                .findFirst().orElse(null);
    }

    private Pkg pkg(int id) { return seed.packages.stream().filter(p -> p.id == id).findFirst().orElse(null); }
    private State state(int id) { return seed.states.stream().filter(s -> s.id == id).findFirst().orElse(null); }
    private Pub pub(int id) { return seed.publishers.stream().filter(p -> p.id == id).findFirst().orElse(null); }
    private Category category(int id) { return seed.categories.stream().filter(c -> c.id == id).findFirst().orElse(null); }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }
    static double sale(Book b) { return round2(b.price * (100 - b.discount) / 100.0); }
    static double hardSale(Book b) { return b.is_hardbook == 1 ? round2(b.hardbook_price * (100 - b.hardbook_discount) / 100.0) : 0; }

    private static String img(EbelServer.Req q, String name) { return q.base + "images/" + name; }

    private Map<String, Object> card(EbelServer.Req q, Book b, User u) {
        return m("book_id", b.id, "title", b.title, "author", b.author, "image", img(q, "book_" + b.id + ".png"),
                "publisher_name", pub(b.pub).name, "cat_id", b.cat, "sub_cat_id", b.sub, "price", b.price, "discount", b.discount,
                "price_after_discount", sale(b), "is_hardbook", b.is_hardbook, "hardbook_price", b.hardbook_price,
                "hardbook_discount", b.hardbook_discount, "is_audio", b.is_audio, "audio_mrp", b.audio_mrp,
                "audio_discount", b.audio_discount, "wishlist_status", u != null && u.wishlist.contains(b.id) ? 1 : 0);
    }

    private List<Object> cards(EbelServer.Req q, List<Book> list, User u) {
        return list.stream().map(b -> card(q, b, u)).collect(Collectors.toList());
    }

    private Map<String, Object> paged(EbelServer.Req q, List<Book> list, User u, String msg) {
        int last = Math.max(1, (list.size() + PAGE - 1) / PAGE), page = Math.max(1, q.i("page"));
        return ok(msg, "current_page", page, "last_page", last, "total", list.size(),
                "data", cards(q, list.stream().skip((long) (page - 1) * PAGE).limit(PAGE).collect(Collectors.toList()), u));
    }

    /** The sort keys the list screens send; "" (and anything else) is top selling. */
    private static Comparator<Book> sortBy(String key) {
        Comparator<Book> c;
        switch (key == null ? "" : key) {
            case "latest": c = Comparator.comparing((Book b) -> b.created).reversed(); break;
            case "most-viewed": c = Comparator.comparingInt((Book b) -> b.views).reversed(); break;
            case "price-high-to-low": c = Comparator.comparingDouble((Book b) -> sale(b)).reversed(); break;
            case "price-low-to-high": c = Comparator.comparingDouble(Store::sale); break;
            default: c = Comparator.comparingInt((Book b) -> b.sales).reversed();
        }
        return c.thenComparingInt(b -> b.id);
    }

    private List<Book> search(String value) {
        String v = value == null ? "" : value.trim().toLowerCase();
        return v.isEmpty() ? new ArrayList<>() : seed.books.stream().filter(b -> b.title.toLowerCase().contains(v)).collect(Collectors.toList());
    }

    /** Ebook sale price between start_price and end_price (an end of 0 means no upper bound), cheapest first. */
    private List<Book> filter(EbelServer.Req q, java.util.function.Predicate<Book> where) {
        double lo = q.d("start_price"), hi = q.d("end_price") <= 0 ? Double.MAX_VALUE : q.d("end_price");
        return seed.books.stream().filter(where).filter(b -> sale(b) >= lo && sale(b) <= hi)
                .sorted(sortBy("price-low-to-high")).collect(Collectors.toList());
    }

    // ---- catalogue ----
    private Object homeSlider(EbelServer.Req q) {
        Function<List<Book>, List<Object>> images = l -> l.stream().limit(8).map(b -> m("id", b.id, "image", img(q, "book_" + b.id + ".png"))).collect(Collectors.toList());
        return ok("Home books", "data", m(
                "featured", images.apply(seed.books.stream().filter(b -> b.featured).collect(Collectors.toList())),
                "just_arrived", images.apply(seed.books.stream().sorted(sortBy("latest")).collect(Collectors.toList())),
                "best_sellers", images.apply(seed.books.stream().filter(b -> b.price > 0).sorted(sortBy("")).collect(Collectors.toList()))));
    }

    private Object homeOther(EbelServer.Req q) {
        Map<Integer, Integer> sales = new HashMap<>();
        for (Book b : seed.books) sales.merge(b.pub, b.sales, Integer::sum);
        return ok("Home", "banners", seed.banners.stream().map(b -> m("banner", img(q, b))).collect(Collectors.toList()),
                "cuopons", seed.coupons.stream().map(c -> m("coupon", c.coupon, "description", c.description)).collect(Collectors.toList()),
                "publisher_in_demand", seed.publishers.stream().sorted(Comparator.comparingInt((Pub p) -> -sales.getOrDefault(p.id, 0)))
                        .map(p -> m("id", p.id, "name", p.name, "logo", img(q, "publisher_" + p.id + ".png"))).collect(Collectors.toList()));
    }

    private Object byCategory(EbelServer.Req q) {
        int cat = q.i("cat_id"), sub = q.i("subcat_id");
        if (category(cat) == null && sub == 0) return err(404, "Category not found");
        List<Book> list = seed.books.stream().filter(b -> sub != 0 ? b.sub == sub : b.cat == cat).sorted(sortBy(q.s("sortby"))).collect(Collectors.toList());
        return list.isEmpty() ? err(404, "Books not available") : paged(q, list, user(q.s("user_id")), "Books");
    }

    private Object byPublisher(EbelServer.Req q) {
        if (pub(q.i("pub_id")) == null) return err(404, "Publisher not found");
        return paged(q, seed.books.stream().filter(b -> b.pub == q.i("pub_id")).sorted(sortBy(q.s("sortby"))).collect(Collectors.toList()),
                user(q.s("user_id")), "Books");
    }

    /** Free books (category 6); cat_id may be 0, 6 or one of its sub-categories. */
    private Object freeBooks(EbelServer.Req q) {
        int id = q.i("cat_id");
        List<Book> list = seed.books.stream().filter(b -> b.price == 0 && (id == 0 || id == b.cat || id == b.sub))
                .sorted(sortBy("")).collect(Collectors.toList());
        return list.isEmpty() ? err(404, "Books not available") : paged(q, list, null, "Free books");
    }

    private Object bookDetail(EbelServer.Req q) {
        Book b = books.get(q.i("bookId", "book_id"));
        if (b == null) return err(404, "Book not found");
        b.views++;
        User u = user(q.s("user_id"));
        if (u != null) {
            u.recent.remove(Integer.valueOf(b.id));
            u.recent.add(0, b.id);
        }
        List<Object> ratingData = new ArrayList<>();
        int count = 0, sum = 0;
        for (int star = 5; star >= 1; star--) {
            int n = b.ratings[star - 1];
            ratingData.add(m("star", star, "count", n));
            count += n;
            sum += n * star;
        }
        List<Object> chapters = new ArrayList<>();
        for (int i = 0; i < b.chapters.size(); i++) chapters.add(m("ch_id", b.id * 100 + i + 1, "ch_name", b.chapters.get(i), "no_of_page", "1"));
        Category c = category(b.cat);
        String sub = c.sub_category.stream().filter(s -> s.id == b.sub).map(s -> s.name).findFirst().orElse("");
        return m("msg", "Book details", "error", 200, "ratingAvg", count == 0 ? 0.0 : round2((double) sum / count), "ratingData", ratingData,
                "coupons", seed.coupons.stream().map(x -> m("title", x.description)).collect(Collectors.toList()),
                "data", m("bookId", b.id, "p_id", b.pub, "cat_ids", String.valueOf(b.cat), "title", b.title,
                        "book_img", img(q, "book_" + b.id + ".png"), "author", b.author, "book_desc", b.desc, "mrp_price", b.price,
                        "sale_price", sale(b), "discount_percent", b.discount, "saving", round2(b.price - sale(b)), "isbn", b.isbn,
                        "publisher_name", pub(b.pub).name, "views", b.views, "rent_data", m("rent_ebook", "0"),
                        "chapters", m("price", b.chapter_price, "data", chapters), "sub_cat", sub, "sub_cat_id", b.sub,
                        "wishlist_status", u != null && u.wishlist.contains(b.id) ? 1 : 0, "hardbook_price", b.hardbook_price,
                        "hardbook_discount", b.hardbook_discount, "is_hardbook", b.is_hardbook, "is_audio", b.is_audio,
                        "sum_of_selling_and_print_book_discount", (int) Math.round(b.price - sale(b) + b.hardbook_price - hardSale(b))));
    }

    /** The user's recently viewed books (newest first) other than book_id. */
    private Object recent(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        List<Book> list = u == null ? new ArrayList<>() : u.recent.stream().filter(id -> id != q.i("book_id")).map(books::get).collect(Collectors.toList());
        return paged(q, list, u, "Recently viewed");
    }

    private Object audioDemo(EbelServer.Req q) {
        Book b = books.get(q.i("book_id"));
        if (b == null || b.is_audio != 1) return m("msg", "Data not found", "error", 404, "data", new ArrayList<>());
        List<Object> data = new ArrayList<>();
        for (int i = 1; i <= b.audio_chapters.size(); i++) {
            data.add(m("book_image", img(q, "book_" + b.id + ".png"), "chapter", b.audio_chapters.get(i - 1), "file", q.base + "files/demo_" + b.id + "_" + i + ".mp3"));
        }
        return ok("Audio chapters", "data", data);
    }

    // ---- sign-in, registration ----
    private Map<String, Object> loginData(User u) {
        return m("user_id", u.id, "user_type", u.user_type, "parent_id", u.parent_id, "name", fullName(u), "fname", u.fname,
                "lname", u.lname, "email", u.email, "mobile", u.mobile, "notification_u_id", u.notification_u_id, "hardware_id", u.hardware_id);
    }

    private static String fullName(User u) {
        return u.lname == null || u.lname.isEmpty() ? u.fname : u.fname + " " + u.lname;
    }

    /** Signs in with email (or mobile) and password; the device id is required and recorded (last sign-in wins). */
    private Object login(EbelServer.Req q) {
        String login = q.s("email");
        User u = login == null ? null : userBy(login, login);
        if (u == null || !u.password.equals(q.s("password"))) return m("msg", "Incorrect Email or Password !", "success", "0", "login_status", "0");
        String device = q.s("hardware_id", "hardwareId");
        if (device == null) return m("msg", "Device id missing", "success", "0", "login_status", "0");
        u.hardware_id = device;
        u.hardware_type = q.s("hardware_type");
        if (q.s("firebase_token") != null) u.firebase_token = q.s("firebase_token");
        return m("msg", "Login successful", "success", "1", "login_status", "1", "login_data", loginData(u));
    }

    private Object logout(EbelServer.Req q) {
        User u = user(q.s("user_id", "userId"));
        if (u == null) return m("msg", "User not found", "success", "0", "login_status", "0");
        String device = q.s("hardware_id", "hardwareId");
        if (device != null && device.equals(u.hardware_id)) u.hardware_id = null;
        return m("msg", "Logged out", "success", "1", "login_status", "0");
    }

    /** Status "1" while the password is right and this device is the one last signed in. */
    private Object checkPassword(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        if (u == null || !u.password.equals(q.s("password"))) return m("msg", "Incorrect Email or Password !", "status", "0");
        String device = q.s("hardware_id");
        if (device == null || !device.equals(u.hardware_id)) return m("msg", "Signed in on another device", "status", "0");
        return m("msg", "Logged in", "status", "1");
    }

    private Object register(EbelServer.Req q) {
        String email = q.s("email"), password = q.s("password"), mobile = q.s("mobile"), first = q.s("f_name", "name");
        if (email == null || password == null || first == null) return err(422, "Name, email and password are required");
        if (userBy(email, null) != null) return err(409, "Email already registered");
        if (mobile != null && userBy(null, mobile) != null) return err(409, "Mobile number already registered");
        User u = new User();
        u.id = users.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        u.notification_u_id = 5000 + u.id;
        u.user_type = q.i("user_type") == 0 ? 1 : q.i("user_type");
        u.email = email;
        u.password = password;
        u.mobile = mobile;
        u.fname = first;
        u.lname = q.s("f_name") != null && q.s("name") != null && !q.s("name").equals(first) ? q.s("name") : null;
        u.hardware_id = q.s("hardware_id");
        u.hardware_type = q.s("hardware_type");
        u.firebase_token = q.s("firebase_token");
        String ref = q.s("referel");
        if (ref != null && ref.toUpperCase().startsWith("EBEL") && user(ref.substring(4)) != null) u.referred_by = ref.substring(4);
        users.add(u);
        return ok("Registered successfully", "data", m("user_type", u.user_type, "user_id", u.id, "notification_u_id", u.notification_u_id));
    }

    /** No mail or SMS here: the code is kept and also given in the answer. */
    private Object sendOtp(String to) {
        if (to == null) return m("data", m("msg", "Email or mobile missing", "status", 0));
        String otp = String.valueOf(1000 + random.nextInt(9000));
        otps.put(to.toLowerCase(), otp);
        return m("data", m("msg", "OTP sent to " + to, "status", 1, "otp", otp));
    }

    private Object verifyOtp(String to, String otp) {
        boolean good = to != null && otp != null && otp.equals(otps.get(to.toLowerCase()));
        if (good) otps.remove(to.toLowerCase());
        return m("data", m("msg", good ? "OTP verified" : "Invalid OTP", "status", good ? 1 : 0, "email", to));
    }

    private Object changePassword(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        if (u == null) return err(404, "User not found");
        if (q.s("password") == null) return err(422, "Password missing");
        u.password = q.s("password");
        return ok("Password changed");
    }

    // ---- library, reading, notifications ----
    private void own(User u, int bookId, LocalDate from, LocalDate to, String buyType, List<Integer> chapters) {
        u.library.removeIf(o -> o.book == bookId);
        Owned o = new Owned();
        o.book = bookId;
        o.from = from.toString();
        o.to = to.toString();
        o.buy_type = buyType;
        o.chapters = chapters;
        u.library.add(0, o);
    }

    private Map<String, Object> bookData(EbelServer.Req q, Owned o) {
        Book b = books.get(o.book);
        List<Object> toc = new ArrayList<>(), chapters = new ArrayList<>();
        if (b.chapters.isEmpty()) toc.add(m("chapters", "Introduction", "pageStart", 2));
        for (int i = 0; i < b.chapters.size(); i++) {
            toc.add(m("chapters", b.chapters.get(i), "pageStart", i + 2));
            if (o.chapters != null) {
                boolean bought = o.chapters.contains(i + 1);
                chapters.add(m("ch_id", bought ? b.id * 100 + i + 1 : 0, "ch_no", i + 1, "chapter_pdf", chapterPdf(b, i + 1),
                        "chapter_name", b.chapters.get(i), "tableOfContent", List.of(m("chapters", b.chapters.get(i), "pageStart", 2))));
            }
        }
        boolean audio = b.is_audio == 1;
        return m("book_id", String.valueOf(b.id), "title", b.title, "author", b.author, "title_image", img(q, "book_" + b.id + ".png"),
                "category", category(b.cat).name, "publisher", pub(b.pub).name, "buy_type", o.buy_type, "from_date", o.from, "to_date", o.to,
                "imageName", "book_" + b.id + ".png", "pdf", o.chapters == null ? "book_" + b.id + ".pdf" : "",
                "iv_key", BookFiles.iv("book", b.id), "is_audio", b.is_audio, "audio_file", audio ? "audio_" + b.id + ".mp3" : "",
                "audio_iv", audio ? BookFiles.iv("audio", b.id) : "", "audio_url", audio ? q.base + "files/audio_" + b.id + ".mp3" : "",
                "chapter_details", chapters, "tableOfContent", toc);
    }

    /** The user's own books, and for an institute reader the books of the institute's packages. */
    private List<Owned> library(User u) {
        List<Owned> all = new ArrayList<>(u.library);
        User parent = u.parent_id == 0 ? null : user(String.valueOf(u.parent_id));
        if (parent != null) parent.library.stream().filter(o -> all.stream().noneMatch(x -> x.book == o.book)).forEach(all::add);
        return all;
    }

    /** Library answers need a known user and, when a device id is sent, the device signed in last (the first one is recorded). */
    private Map<String, Object> deviceCheck(User u, EbelServer.Req q) {
        if (u == null) return m("msg", "User not found", "message", "User not found", "success", "0", "login_status", "0");
        String device = q.s("hardware_id", "hardwareId");
        if (u.hardware_id == null) u.hardware_id = device;
        if (device != null && !device.equals(u.hardware_id)) {
            String msg = "This account is signed in on another device";
            return m("msg", msg, "message", msg, "success", "0", "login_status", "0");
        }
        return null;
    }

    private Object myLibrary(EbelServer.Req q) {
        User u = user(q.s("user_id", "userId"));
        Map<String, Object> refused = deviceCheck(u, q);
        if (refused != null) return refused;
        List<Object> data = library(u).stream().map(o -> bookData(q, o)).collect(Collectors.toList());
        User parent = user(String.valueOf(u.parent_id));
        return m("msg", data.isEmpty() ? "Your library is empty" : "My library", "success", "1", "login_status", "1",
                "login_data", loginData(u), "total", data.size(), "institute_name", parent == null ? "" : fullName(parent), "book_data", data);
    }

    /** Same answer for both types the app reads it as (StartReadingResponse and MyLibraryResponse). */
    private Object startReading(EbelServer.Req q) {
        User u = user(q.s("user_id", "userId"));
        Map<String, Object> refused = deviceCheck(u, q);
        if (refused != null) return refused;
        if ("0".equals(q.s("book_id"))) {
            String today = LocalDate.now().toString();
            return reading(u, m("book_id", "0", "title", GUIDE, "author", "Ebel", "from_date", today, "to_date", today,
                    "pdf", "book_0.pdf", "iv_key", BookFiles.iv("book", 0), "is_audio", 0));
        }
        Owned o = library(u).stream().filter(x -> String.valueOf(x.book).equals(q.s("book_id"))).findFirst().orElse(null);
        String msg = o == null ? "Book is not in your library"
                : !o.from.equals(o.to) && LocalDate.parse(o.to).isBefore(LocalDate.now().plusDays(1)) ? "Book has expired" : null;
        if (msg != null) return m("msg", msg, "message", msg, "success", "0", "login_status", "1");
        return reading(u, bookData(q, o));
    }

    private Object reading(User u, Map<String, Object> book) {
        return m("msg", "Reading started", "message", "Reading started", "success", "1", "login_status", "1", "login_data", loginData(u),
                "total", 1, "book_data", List.of(book), "notifications", new ArrayList<>());
    }

    private Object notifications(EbelServer.Req q) {
        int to = q.i("user_id");
        if (users.stream().noneMatch(u -> u.notification_u_id == to)) return m("success", "0", "message", "User not found");
        List<Object> list = new ArrayList<>();
        for (int i = seed.notifications.size() - 1; i >= 0; i--) {
            Notice n = seed.notifications.get(i);
            if (n.to == 0 || n.to == to) list.add(m("msg", n.msg, "image", img(q, n.image)));
        }
        return m("success", "1", "message", list.isEmpty() ? "No notifications" : "Notifications", "notifications", list);
    }

    private void addNotice(User u, String msg, String image) {
        Notice n = new Notice();
        n.to = u.notification_u_id;
        n.msg = msg;
        n.image = image;
        seed.notifications.add(n);
    }

    // ---- licences (institute seats; a reader uses the institute's) ----
    private Licence licence(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        User owner = u == null ? null : u.parent_id != 0 ? user(String.valueOf(u.parent_id)) : u;
        return owner == null ? null : owner.licences.get(q.i("book_id"));
    }

    private Object licenceStatus(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        if (u == null || !u.password.equals(q.s("password"))) return err(401, "Incorrect Email or Password !");
        Licence l = licence(q);
        if (l == null) return err(404, "No licence for this book");
        return ok("Licence status", "data", m("used_licence", l.active.size(), "total_licence", l.total, "active_licence", l.total - l.active.size()));
    }

    private Object addLicence(EbelServer.Req q) {
        Licence l = licence(q);
        if (l == null) return err(404, "No licence for this book");
        if (q.s("hardware_id") == null) return err(422, "Device id missing");
        if (l.active.containsValue(q.s("hardware_id"))) {
            String id = l.active.entrySet().stream().filter(e -> e.getValue().equals(q.s("hardware_id"))).findFirst().get().getKey();
            return ok("Licence already in use on this device", "licence_id", id);
        }
        if (l.active.size() >= l.total) return err(403, "All licences are in use");
        String id = String.valueOf(++nextId);
        l.active.put(id, q.s("hardware_id"));
        return ok("Licence started", "licence_id", id);
    }

    private Object finishLicence(EbelServer.Req q) {
        Licence l = licence(q);
        if (l == null || l.active.remove(String.valueOf(q.s("licence_id"))) == null) return err(404, "Licence not found");
        return ok("Licence finished");
    }

    // ---- wishlist ----
    private Object wishlist(EbelServer.Req q, boolean add) {
        User u = user(q.s("user_id"));
        if (u == null) return err(401, "Please login");
        Book b = books.get(q.i("book_id"));
        if (b == null) return err(404, "Book not found");
        if (add) {
            if (u.wishlist.contains(b.id)) return ok("Already in your wishlist");
            u.wishlist.add(b.id);
            return ok("Added to wishlist");
        }
        return u.wishlist.remove(Integer.valueOf(b.id)) ? ok("Removed from wishlist") : err(404, "Book is not in your wishlist");
    }

    // ---- cart, coupons, wallet, orders ----
    private Object addCart(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        if (u == null) return err(401, "Please login");
        Book b = books.get(q.i("book_id"));
        if (b == null) return err(404, "Book not found");
        int hard = "1".equals(q.s("is_hardbook")) ? 1 : 0, ebook = "1".equals(q.s("is_ebook")) || hard == 0 ? 1 : 0;
        if (hard == 1 && b.is_hardbook != 1) return err(400, "A printed copy of this book is not available");
        CartItem c = u.cart.stream().filter(x -> x.book_id == b.id).findFirst().orElse(null);
        boolean update = c != null;
        if (c == null) {
            c = new CartItem();
            c.cart_id = ++nextId;
            c.book_id = b.id;
            u.cart.add(c);
        }
        c.is_ebook = ebook;
        c.is_hardbook = hard;
        c.buy_option = q.s("buy_option") == null ? "lifetime" : q.s("buy_option");
        c.sell_type = q.s("sell_type") == null ? "buy_book" : q.s("sell_type");
        return ok(update ? "Cart updated" : "Successfully added to cart", "cartcount", u.cart.size());
    }

    /** Totals of cart items: MRP, sale (after book discounts), coupon, 5% GST on printed copies, payable. */
    private static final class Totals { double mrp, sale, hard, coupon, tax, payable; int taxRate; String note; }

    private Totals totals(User u, List<CartItem> items) {
        Totals t = new Totals();
        for (CartItem c : items) {
            Book b = books.get(c.book_id);
            if (c.is_ebook == 1) { t.mrp += b.price; t.sale += sale(b); }
            if (c.is_hardbook == 1) { t.mrp += b.hardbook_price; t.sale += hardSale(b); t.hard += hardSale(b); }
        }
        Coupon c = u.couponId == null ? null : seed.coupons.stream().filter(x -> x.id == u.couponId).findFirst().orElse(null);
        if (u.couponId != null && c == null) t.note = "Coupon not found";
        else if (c != null && t.sale < c.min_purchage) t.note = "Coupon " + c.coupon + " needs a purchase of at least " + c.min_purchage;
        else if (c != null) t.coupon = Math.min(round2(t.sale * c.discount / 100.0), c.max_discount);
        t.taxRate = t.hard > 0 ? 5 : 0;
        t.tax = round2(t.hard * t.taxRate / 100.0);
        t.sale = round2(t.sale);
        t.payable = round2(t.sale - t.coupon + t.tax);
        return t;
    }

    private Object viewCart(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        if (u == null) return err(401, "Please login");
        if (u.cart.isEmpty()) return err(404, "Your cart is empty");
        u.couponId = q.s("coupon_id") == null ? null : q.i("coupon_id");
        Totals t = totals(u, u.cart);
        List<Object> rows = new ArrayList<>();
        for (CartItem c : u.cart) {
            Book b = books.get(c.book_id);
            double hs = c.is_hardbook == 1 ? hardSale(b) : 0;
            rows.add(m("cart_id", c.cart_id, "book_id", b.id, "name", b.title, "publisher", pub(b.pub).name, "image", img(q, "book_" + b.id + ".png"),
                    "price", sale(b), "mrp", b.price, "discount_percent", b.discount, "is_ebook", c.is_ebook, "is_hardbook", c.is_hardbook,
                    "hardbook_price", (double) b.hardbook_price, "hardbook_discount", b.hardbook_discount,
                    "hardbook_price_only_use_api_side", c.is_hardbook == 1 ? b.hardbook_price : 0, "ebook_price_with_gst_only_use_api_side", sale(b),
                    "ebook_taxAmt", 0, "both_book_price_only_use_api_side", round2((c.is_ebook == 1 ? sale(b) : 0) + hs),
                    "sum_of_selling_and_print_book_discount", c.is_hardbook == 1 ? (int) Math.round(b.price - sale(b) + b.hardbook_price - hs) : 0,
                    "buy_type", c.sell_type, "buy_options", c.buy_option));
        }
        Coupon applied = t.coupon > 0 ? seed.coupons.stream().filter(x -> x.id == u.couponId).findFirst().orElse(null) : null;
        return ok(t.note != null ? t.note : applied != null ? "Coupon " + applied.coupon + " applied" : "Cart details",
                "data", rows, "total", u.cart.size(), "tax", t.taxRate, "wallet_bal", u.wallet,
                "coupons", seed.coupons.stream().map(c -> m("id", c.id, "coupon", c.coupon, "discount", c.discount, "end_date", c.end_date,
                        "coupon_apply_status", t.sale >= c.min_purchage ? 1 : 0, "min_purchage", c.min_purchage, "max_discount", c.max_discount))
                        .collect(Collectors.toList()),
                "user_address", addresses(u), "total_grand_mrpprice", round2(t.mrp + t.tax), "total_grand_mrpprice_without_tax", round2(t.mrp),
                "total_grand_saleprice", t.payable, "total_grand_saleprice_without_gst", t.sale,
                "total_grand_Discount", round2(t.mrp - t.sale), "total_grand_Discount_without_gst", round2(t.mrp - t.sale),
                "coupon_discount", t.coupon, "coupon_applied_values", applied == null ? 0 : applied.discount,
                "ebook_total_tax_amt", 0, "transactional_charges", t.tax, "total_saving", round2(t.mrp - t.sale + t.coupon),
                "discount_price", round2(t.sale - t.coupon));
    }

    private Object deleteCart(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        if (u == null) return err(401, "Please login");
        return u.cart.removeIf(c -> c.book_id == q.i("book_id")) ? ok("Book removed from cart", "book_id", q.i("book_id"))
                : err(404, "Book is not in your cart");
    }

    /**
     * Places the order for the given cart ids (all items when none are given). The wallet pays at
     * most 10% of the total; anything left to pay needs a paid, unused transaction of the billing
     * stand-in. The e-books go into the buyer's library.
     */
    private Object placeOrder(EbelServer.Req q) {
        User u = user(q.s("buyer_id", "user_id"));
        if (u == null) return err(401, "Please login");
        List<String> ids = q.s("cart_id") == null ? List.of() : List.of(q.s("cart_id").split("\\s*,\\s*"));
        List<CartItem> items = u.cart.stream().filter(c -> ids.isEmpty() || ids.contains(String.valueOf(c.cart_id))).collect(Collectors.toList());
        if (items.isEmpty()) return err(404, "Your cart is empty");
        Totals t = totals(u, items);
        double wallet = Math.max(0, Math.min(q.d("wallet_balance_applied_amt", "wallet"), Math.min(u.wallet, round2(t.payable * 0.10))));
        if (t.payable - wallet > 0.005 && !BillingStandIn.consumePaid(q.s("txnid"))) return err(402, "Payment not received for this order");
        u.wallet = round2(u.wallet - wallet);
        LocalDate today = LocalDate.now();
        List<String> titles = new ArrayList<>();
        for (CartItem c : items) {
            Book b = books.get(c.book_id);
            b.sales++;
            titles.add(b.title);
            if (c.is_ebook == 1) own(u, b.id, today, "six_month".equals(c.buy_option) ? today.plusMonths(6)
                    : "one_year".equals(c.buy_option) ? today.plusYears(1) : today, c.buy_option, null);
        }
        u.cart.removeAll(items);
        u.couponId = null;
        addNotice(u, "Order placed: " + String.join(", ", titles), "book_" + items.get(0).book_id + ".png");
        return ok("Order placed successfully", "order_id", ++nextId, "amount_paid", round2(t.payable - wallet), "wallet_used", wallet);
    }

    // ---- packages ----
    private Map<String, Object> packageRow(EbelServer.Req q, PkgItem i) {
        Pkg p = pkg(i.package_id);
        double before = p.mrp_5_lic * i.no_of_licence / 5.0, after = round2(before * (100 - p.one_year_discount) / 100.0);
        return m("cart_id", i.cart_id, "book_id", p.id, "no_of_licence", i.no_of_licence, "licence_type", i.licence_type,
                "licence_type_discount", p.one_year_discount, "title", p.title, "image", img(q, p.image), "mrpByDefault_5_licence", p.mrp_5_lic,
                "discounted_amount", round2(before - after), "before_discount_price", before, "after_discount_price", after, "discount", p.one_year_discount);
    }

    private Object packageDetail(EbelServer.Req q) {
        Pkg p = pkg(q.i("book_package_id"));
        if (p == null) return err(404, "Package not found");
        return ok("Package details", "data", p, "books_list", p.books.stream().map(id -> m("books", books.get(id).title)).collect(Collectors.toList()));
    }

    private Object addPackage(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        if (u == null) return err(401, "Please login");
        Pkg p = pkg(q.i("book_id"));
        if (p == null) return err(404, "Package not found");
        if (u.pkgCart.stream().anyMatch(i -> i.package_id == p.id)) return ok("Package is already in your cart");
        PkgItem i = new PkgItem();
        i.cart_id = ++nextId;
        i.package_id = p.id;
        u.pkgCart.add(i);
        return ok("Package added to cart");
    }

    /** Package cart: 18% GST on the discounted price, then 2% transaction charges. */
    private Map<String, Object> viewPackageCart(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        if (u == null) return m("msg", "Please login", "error", 401, "data", new ArrayList<>());
        List<Map<String, Object>> rows = u.pkgCart.stream().map(i -> packageRow(q, i)).collect(Collectors.toList());
        double before = 0, after = 0;
        for (Map<String, Object> r : rows) { before += (double) r.get("before_discount_price"); after += (double) r.get("after_discount_price"); }
        double withGst = round2(after * 1.18);
        return ok(rows.isEmpty() ? "Your package cart is empty" : "Package cart", "data", rows,
                "total_grand_price_before_discount", round2(before), "total_grand_price_after_discount", round2(after),
                "total_grand_discounted_amount", round2(before - after), "tax_rate_percentage", 18.0, "total_grand_price_including_with_gst", withGst,
                "transaction_charges_percentage", 2.0, "total_final_price_including_with_gst_and_transactional_charges", round2(withGst * 1.02),
                "help_instructions", "Each package gives 5 one-year licences for every book in it.");
    }

    private Object removePackage(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        if (u == null) return err(401, "Please login");
        return u.pkgCart.removeIf(i -> String.valueOf(i.cart_id).equals(q.s("cart_id"))) ? ok("Package removed from cart") : err(404, "Package is not in your cart");
    }

    private void grantPackage(User u, Pkg p, int licences, int years, LocalDate from) {
        for (int id : p.books) {
            u.licences.computeIfAbsent(id, k -> new Licence()).total += licences;
            own(u, id, from, from.plusYears(years), "package", null);
        }
    }

    /** Needs a paid, unused transaction; grants the licences and puts the books in the buyer's library. */
    private Object packageOrder(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        if (u == null) return err(401, "Please login");
        if (u.pkgCart.isEmpty()) return err(404, "Your package cart is empty");
        double wallet = "1".equals(q.s("is_applied_wallet")) ? Math.min(u.wallet, round2((double) viewPackageCart(q).get("total_final_price_including_with_gst_and_transactional_charges") * 0.10)) : 0;
        if (!BillingStandIn.consumePaid(q.s("txnid"))) return err(402, "Payment not received for this order");
        u.wallet = round2(u.wallet - wallet);
        for (PkgItem i : u.pkgCart) grantPackage(u, pkg(i.package_id), i.no_of_licence, i.licence_type, LocalDate.now());
        addNotice(u, "Package order placed: " + u.pkgCart.stream().map(i -> pkg(i.package_id).title).collect(Collectors.joining(", ")), "package_1.png");
        u.pkgCart.clear();
        return ok("Package order placed successfully");
    }

    // ---- account, sub-accounts, referral, contact ----
    private Object account(User u, String msg) {
        if (u == null) return err(404, "User not found");
        return ok(msg, "share_msg", "Read with me on Ebel! Use my referral code EBEL" + u.id + " when you sign up.",
                "data", m("user_id", u.id, "fname", u.fname, "lname", u.lname, "mobile", u.mobile, "email", u.email, "address", u.address,
                        "wallet_amount", u.wallet));
    }

    private Object updateAccount(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        if (u == null) return err(404, "User not found");
        User other = q.s("mobile") == null ? null : userBy(null, q.s("mobile"));
        if (other != null && other != u) return err(409, "Mobile number already in use");
        if (q.s("fname") != null) u.fname = q.s("fname");
        u.lname = q.s("lname");
        if (q.s("mobile") != null) u.mobile = q.s("mobile");
        if (q.s("address") != null) u.address = q.s("address");
        return account(u, "Profile updated");
    }

    private Object referral(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        String email = q.s("refrel_email");
        if (u == null) return err(401, "Please login");
        if (email == null || !email.contains("@")) return err(422, "Please enter a valid email");
        if (userBy(email, null) != null) return err(409, email + " is already an Ebel user");
        referrals.add(m("from", u.id, "email", email));
        return ok("Referral sent to " + email);
    }

    private Object contact(EbelServer.Req q) {
        if (q.s("message") == null || q.s("email", "phone") == null) return err(422, "Please enter your message and a way to reach you");
        contacts.add(m("name", q.s("name"), "email", q.s("email"), "phone", q.s("phone"), "message", q.s("message")));
        return ok("Thank you, we will get back to you soon");
    }

    /** Links another account (its email and password) to this one; the message tells its type. */
    private Object addAccount(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        if (u == null) return err(401, "Please login");
        User other = userBy(q.s("email"), null);
        if (other == null || !other.password.equals(q.s("password"))) return err(401, "Incorrect Email or Password !");
        if (other == u || u.linked.contains(other.id)) return err(409, "Account already added");
        u.linked.add(other.id);
        String kind = other.user_type == 2 ? "Institute Admin" : other.user_type == 3 ? "Institute Reader" : "Individual Reader";
        return ok(kind + " Added Successfully", "data", links(u));
    }

    private Map<String, Object> links(User u) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (int id : u.linked) {
            User o = user(String.valueOf(id));
            data.put(o.user_type == 2 ? "ia" : o.user_type == 3 ? "ir" : "idr", m("user_id", o.id, "user_type", o.user_type, "name", fullName(o), "email", o.email));
        }
        return data;
    }

    private Object deleteAccount(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        if (u == null) return err(401, "Please login");
        return u.linked.remove(Integer.valueOf(q.i("del_id"))) ? ok("Account removed") : err(404, "Account not linked");
    }

    // ---- addresses ----
    private List<Object> addresses(User u) {
        return u.addresses.stream().map(a -> m("address_id", a.address_id, "name", a.name, "mobile", a.mobile, "building_no", a.building_no,
                "locality_area", a.locality_area, "landmark", a.landmark, "pincode", a.pincode, "state_id", a.state_id,
                "state", state(a.state_id).state, "city_id", a.city_id,
                "city", state(a.state_id).cities.stream().filter(c -> c.id == a.city_id).findFirst().get().city, "status", a.status))
                .collect(Collectors.toList());
    }

    private Object saveAddress(EbelServer.Req q, boolean update) {
        User u = user(q.s("user_id"));
        if (u == null) return err(401, "Please login");
        State s = state(q.i("state_id"));
        if (s == null || s.cities.stream().noneMatch(c -> c.id == q.i("city_id"))) return err(422, "Please select state and city");
        Address a = new Address();
        if (update) {
            a = u.addresses.stream().filter(x -> String.valueOf(x.address_id).equals(q.s("address_id"))).findFirst().orElse(null);
            if (a == null) return err(404, "Address not found");
        } else {
            a.address_id = ++nextId;
            a.status = u.addresses.isEmpty() ? 1 : 0;
            u.addresses.add(a);
        }
        a.name = q.s("name");
        a.mobile = q.s("mobile");
        a.building_no = q.s("building_no");
        a.locality_area = q.s("locality_area");
        a.landmark = q.s("landmark");
        a.pincode = q.s("pincode");
        a.state_id = s.id;
        a.city_id = q.i("city_id");
        return ok(update ? "Address updated" : "Address saved", "address_id", a.address_id);
    }

    private Object defaultAddress(EbelServer.Req q) {
        User u = user(q.s("user_id"));
        if (u == null) return err(401, "Please login");
        if (u.addresses.stream().noneMatch(a -> String.valueOf(a.address_id).equals(q.s("address_id")))) return err(404, "Address not found");
        for (Address a : u.addresses) a.status = String.valueOf(a.address_id).equals(q.s("address_id")) ? 1 : 0;
        return ok("Default address changed");
    }

    // ---- dictionary (CustomDialog: form field wordsInput, answer {"description": [...]}) ----
    private Object dictionary(EbelServer.Req q) {
        String word = q.s("wordsInput") == null ? "" : q.s("wordsInput").toLowerCase().replaceAll("[^a-z-]", "");
        List<String> meanings = seed.dictionary.getOrDefault(word, new ArrayList<>());
        return m("msg", meanings.isEmpty() ? "No meaning found" : "Meanings", "word", word, "description", meanings);
    }
}
