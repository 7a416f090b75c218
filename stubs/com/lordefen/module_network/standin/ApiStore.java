/*
 * Stand-in for the API servers' data: the in-memory accounts, emailed codes, addresses, products,
 * carts, orders, coupons, wallet, bucks, templates, uploads and logs that ApiServer serves, and the
 * handler of each endpoint, which computes its answer from the request. Emails are not sent: the
 * codes land in the outbox map, where a person (or a test) reads them.
 */
package com.lordefen.module_network.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordefen.module_network.constrant.U;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.crypto.Cipher;

public class ApiStore {
    /** Account everybody may log in with: email and password. */
    public static final String DEMO_EMAIL = "demo@example.com";
    public static final String DEMO_PASSWORD = "abc12345";
    static final int AI_COST = 10;

    private final SecureRandom random = new SecureRandom();
    private final KeyPair keyPair;
    private int nextId = 1000;

    final Map<String, JsonObject> accounts = new LinkedHashMap<>();      // email -> account
    final Map<String, String> passwords = new LinkedHashMap<>();         // email -> password
    final Map<String, String> tokens = new LinkedHashMap<>();            // token -> email
    final Map<String, String[]> codes = new LinkedHashMap<>();           // uuid -> email, code
    /** Codes "emailed" to each address, the last one per address. */
    public final Map<String, String> outbox = new LinkedHashMap<>();
    final List<JsonObject> addresses = new ArrayList<>();
    final List<JsonObject> categories = new ArrayList<>();
    final List<JsonObject> products = new ArrayList<>();
    final List<JsonObject> carts = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> afterSales = new ArrayList<>();
    final List<JsonObject> coupons = new ArrayList<>();                  // coupons on offer
    final List<JsonObject> userCoupons = new ArrayList<>();
    final List<JsonObject> trades = new ArrayList<>();
    final List<JsonObject> pointRecords = new ArrayList<>();
    final List<JsonObject> aiFunctions = new ArrayList<>();
    final List<JsonObject> pointProducts = new ArrayList<>();
    final List<JsonObject> promotions = new ArrayList<>();
    final List<JsonObject> promotionEntries = new ArrayList<>();
    final List<JsonObject> templateModules = new ArrayList<>();
    final List<JsonObject> templates = new ArrayList<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();             // ossId -> bytes
    /** Purchase tokens Google Play reports paid and not yet credited. */
    final java.util.Set<String> googlePaid = new java.util.HashSet<>();
    /** Device logs, operation logs, feedback and warranty requests, as they came in. */
    public final List<JsonObject> logs = new ArrayList<>();

    ApiStore() {
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(512);
            keyPair = gen.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        seed();
    }

    String publicKeyBase64() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    // ---------------------------------------------------------------- data set up at start

    private void seed() {
        JsonObject demo = account(DEMO_EMAIL);
        passwords.put(DEMO_EMAIL, DEMO_PASSWORD);
        demo.addProperty("points", 100);
        demo.addProperty("wallet", 2500);
        String[][] cats = {{"Printers", "0"}, {"Labels", "0"}, {"PD-Q2", "1"}, {"D11", "1"}, {"Paper rolls", "2"}};
        for (String[] c : cats) {
            categories.add(obj("id", id(), "name", c[0], "parentId", Integer.parseInt(c[1]),
                    "picUrl", "", "remark", c[0] + " for label printers"));
        }
        String[][] prods = {{"Thermal label printer", "39.99", "1"}, {"White label roll 50x30", "6.50", "2"},
                {"Clear sticker roll", "7.20", "2"}, {"Colour label pack", "9.90", "2"}, {"Carry case", "12.00", "1"},
                {"PD-Q2 label tape", "5.99", "3"}, {"PD-Q2 cleaning pen", "3.50", "3"}, {"PD-Q2 battery", "14.99", "3"},
                {"D11 label tape", "4.99", "4"}, {"D11 charging cable", "2.99", "4"}, {"D11 protective cover", "8.99", "4"}};
        for (String[] p : prods) {
            String pid = id();
            JsonObject listing = obj("id", id(), "name", p[0], "price", p[1], "shopPrice", p[1], "status", 1,
                    "afnFulfillableQuantity", 50, "smallImageUrl", "", "bannerImageUrl", "", "descImageUrl", "",
                    "description", "<p>" + p[0] + "</p>", "bulletPoint", "", "productListingDescList", new JsonArray());
            JsonArray listings = new JsonArray();
            listings.add(listing);
            products.add(obj("id", pid, "name", p[0], "price", p[1], "shopPrice", p[1], "currencyCode", "$",
                    "searchTerms", p[0].toLowerCase(Locale.ROOT), "imageUrl", "", "bannerImageUrl", "", "descImageUrl", "",
                    "description", "<p>" + p[0] + "</p>", "bulletPoint", "", "categoryId", categories.get(Integer.parseInt(p[2]) - 1).get("id").getAsString(),
                    "productListingVos", listings, "productCategoryVos", new JsonArray(), "productDescList", new JsonArray()));
        }
        // the printers the label products fit: the label rolls and the PD-Q2 tape the PD-Q2, the D11 tape the D11
        int[][] fits = {{1, 2}, {2, 2}, {3, 2}, {5, 2}, {8, 3}};
        for (int[] f : fits) {
            JsonObject printer = categories.get(f[1]);
            products.get(f[0]).getAsJsonArray("productCategoryVos").add(obj("id", str(printer, "id"), "name", str(printer, "name"),
                    "picUrl", "", "remark", "Label printer"));
        }
        // the D11 tape: pictures and a video, and a 3 pack besides the single tape
        JsonObject tape = products.get(8).getAsJsonArray("productListingVos").get(0).getAsJsonObject();
        tape.addProperty("bannerImageUrl", "d11_tape.png;d11_tape_side.png;d11_tape.mp4");
        JsonObject pack = tape.deepCopy();
        pack.addProperty("id", id());
        pack.addProperty("name", "D11 label tape, 3 pack");
        pack.addProperty("price", "14.97");
        pack.addProperty("shopPrice", "12.99");
        products.get(8).getAsJsonArray("productListingVos").add(pack);
        coupons.add(obj("id", id(), "name", "2 dollars off", "description", "On orders over 20 dollars", "type", 1, "discountType", 1,
                "discountAmount", 200, "discountAvailableAmount", 2000, "discountPercent", 0, "discountPercentLimitAmount", 0,
                "validType", 1, "validStartTime", "2024-01-01", "validEndTime", "2099-12-31", "code", "WELCOME"));
        coupons.add(obj("id", id(), "name", "10 percent off", "description", "Up to 5 dollars", "type", 2, "discountType", 2,
                "discountAmount", 0, "discountAvailableAmount", 0, "discountPercent", 10, "discountPercentLimitAmount", 500,
                "validType", 1, "validStartTime", "2024-01-01", "validEndTime", "2099-12-31", "code", "TEN"));
        coupons.add(obj("id", id(), "name", "1 dollar off", "description", "Valid for 2 days once taken", "type", 1, "discountType", 1,
                "discountAmount", 100, "discountAvailableAmount", 1000, "discountPercent", 0, "discountPercentLimitAmount", 0,
                "validType", 2, "validDays", 2, "code", "SOON"));
        String[][] ai = {{"AIPainting", "AI pictures"}, {"AnimatedPortrait", "Animated portrait"},
                {"RemoveHandwriting", "Remove handwriting"}, {"ImageTranslation", "Image translation"}};
        for (String[] a : ai) {
            aiFunctions.add(obj("id", id(), "code", a[0], "name", a[1], "imgUrl", "", "points", String.valueOf(AI_COST)));
        }
        int[][] packs = {{100, 199}, {500, 899}, {1200, 1999}};
        for (int[] p : packs) {
            pointProducts.add(obj("id", id(), "productId", "bucks_" + p[0], "price", cents(p[1]), "points", p[0]));
        }
        promotions.add(obj("id", id(), "imageUrl", "", "description", "Review and win", "path", "app/promotion/activity",
                "activityDesc", "Write a review of your printer and get bucks.", "ruleDesc", "One entry per order.",
                "startTime", "2024-01-01 00:00:00", "endTime", "2099-12-31 23:59:59", "status", 0));
        promotions.get(0).addProperty("pathParam", promotions.get(0).get("id").getAsString());
        // the home tab's banner picture, served by files/promotion.png
        files.put("promotion.png", ImageWork.png(ImageWork.fromText("Review and win")));
        String[][] modules = {{"1", "Templates", "1"}, {"1", "Stickers", "2"}, {"3", "Graphics", "0"}, {"4", "Name tags", "0"}, {"5", "Animals", "0"}, {"5", "Letters", "0"}, {"1", "To-do", "3"}, {"1", "Decorate", "4"}, {"1", "Schedule", "5"}};
        for (String[] m : modules) {
            String mid = id();
            JsonObject child = obj("id", id(), "parentId", mid, "name", m[1] + " A", "label", m[1] + " A");
            JsonArray children = new JsonArray();
            children.add(child);
            templateModules.add(obj("id", mid, "type", Integer.parseInt(m[0]), "name", m[1], "label", m[1],
                    "businessType", Integer.parseInt(m[2]), "favorite", false, "imageUrl", "", "children", children));
            for (int i = 1; i <= 3; i++) {
                JsonArray frames = new JsonArray();
                if (m[0].equals("5")) {
                    // preschool cards: one picture per print shade, served by files/{ossId}
                    String[] shades = {"Light", "Medium", "Dark"};
                    for (int k = 0; k < shades.length; k++) {
                        String ossId = id();
                        files.put(ossId, ImageWork.png(ImageWork.card(k)));
                        frames.add(obj("category", 2, "content", "files/" + ossId, "frameX", 0, "frameY", 0, "frameWidth", 48,
                                "frameHeight", 48, "label", shades[k], "isDown", false));
                    }
                } else {
                    frames.add(obj("category", 1, "content", m[1] + " " + i, "frameX", 10, "frameY", 10, "frameWidth", 200,
                            "frameHeight", 60, "textFont", "", "textFontSize", 24, "textFontStyle", "1", "textAlign", 1,
                            "label", "Light", "isDown", false));
                }
                JsonArray rect = new JsonArray();
                rect.add(obj("frameX", 20, "frameY", 20, "frameWidth", 360, "frameHeight", 200));
                // graphics and materials: their picture, served by files/{ossId}.png
                String preview = "";
                if (m[0].equals("3")) {
                    preview = "files/" + id() + ".png";
                    files.put(preview.substring("files/".length()), ImageWork.png(ImageWork.card(i - 1)));
                }
                // editor templates (greeting, sticker, to-do): the background the editor draws on
                String edit = m[0].equals("1") ? "files/" + id() + ".png" : "";
                if (!edit.isEmpty()) {
                    files.put(edit.substring("files/".length()), ImageWork.png(ImageWork.card(i - 1)));
                }
                templates.add(obj("id", id(), "moduleId", mid, "parentId", child.get("id").getAsString(),
                        "type", m[0], "name", m[1] + " " + i, "previewImageUrl", preview, "editImageUrl", edit, "iconImageUrl", "",
                        "previewWidth", m[0].equals("4") && i == 2 ? 50 : 40, "previewHeight", !m[0].equals("4") ? 30 : i == 3 ? 14 : 15, "frameList", frames, "imageEditFrameList", rect,
                        "contentEditFrameList", rect, "fullLineFlag", 0, "lineWidth", 2, "contentRows", 4, "contentColumns", 3));
            }
        }
    }

    // ---------------------------------------------------------------- endpoints

    void register(ApiServer s) {
        // log in, codes, accounts
        s.route("GET", "captchaEmail", r -> sendCode(r.q("email")));
        s.route("POST", "app/emailLogin", r -> {
            JsonObject b = r.json();
            String email = str(b, "email");
            checkCode(str(b, "uuid"), email, str(b, "emailCode"));
            if (!accounts.containsKey(email)) {
                account(email);
            }
            return obj("token", newToken(email));
        });
        s.route("POST", "app/login", r -> {
            JsonObject b = r.json();
            String email = str(b, "email");
            String password = decrypt(str(b, "password"));
            if (password == null || !password.equals(passwords.get(email))) {
                throw new ApiServer.ApiError(500, "Wrong email or password");
            }
            return obj("token", newToken(email));
        });
        s.route("POST", "app/logout", r -> {
            tokens.values().remove(user(r).get("email").getAsString());
            return null;
        });
        s.route("POST", "app/shopUser/resetPwd", r -> {
            JsonObject b = r.json();
            String[] code = codes.get(str(b, "uuid"));
            String email = code == null ? null : code[0];
            checkCode(str(b, "uuid"), email, str(b, "emailCode"));
            String password = decrypt(str(b, "newPassword"));
            if (password == null || password.length() < 6) {
                throw new ApiServer.ApiError(500, "The new password is not valid");
            }
            passwords.put(email, password);
            return null;
        });
        s.route("GET", "app/shopUser/getInfo", r -> obj("user", publicUser(user(r))));
        s.route("GET", "app/shopUser/v2/getInfo", r -> {
            JsonObject u = user(r);
            String uid = u.get("id").getAsString();
            return obj("coupons", count(userCoupons, c -> uid.equals(str(c, "userId")) && c.get("status").getAsInt() == 1),
                    "points", u.get("points").getAsInt(),
                    "unpaidOrders", count(orders, o -> uid.equals(str(o, "userId")) && o.get("status").getAsInt() == 0),
                    "shippedOrders", count(orders, o -> uid.equals(str(o, "userId")) && o.get("status").getAsInt() == 2),
                    // requests still open: not refunded (3) nor closed (4)
                    "afterSales", count(afterSales, a -> uid.equals(str(a, "userId")) && a.get("status").getAsInt() < 3));
        });
        s.route("POST", "app/shopUser/update", r -> {
            JsonObject u = user(r);
            String nick = str(r.json(), "nickName");
            if (nick != null) {
                u.addProperty("nickName", nick);
            }
            return null;
        });
        s.route("POST", "app/shopUser/avatar", r -> {
            JsonObject u = user(r);
            u.addProperty("avatar", storeFile(r).get("url").getAsString());
            return null;
        });
        s.route("POST", "app/deleteByPwd", r -> {
            JsonObject u = user(r);
            String email = u.get("email").getAsString();
            String password = decrypt(str(r.json(), "password"));
            if (password == null || !password.equals(passwords.get(email))) {
                throw new ApiServer.ApiError(500, "Wrong password");
            }
            deleteAccount(email);
            return null;
        });
        s.route("POST", "app/deleteByEmailCode", r -> {
            String email = user(r).get("email").getAsString();
            JsonObject b = r.json();
            checkCode(str(b, "uuid"), email, str(b, "emailCode"));
            deleteAccount(email);
            return null;
        });
        s.route("POST", "app/userPlatformOrder/apply", r -> log(r, "warranty", true));

        // addresses
        s.route("GET", "app/address/default", r -> {
            String uid = uid(r);
            for (JsonObject a : addresses) {
                if (uid.equals(str(a, "userId")) && a.get("defFlag").getAsInt() == 1) {
                    return a;
                }
            }
            throw new ApiServer.ApiError(500, "No default address");
        });
        s.route("GET", "app/address/shopUser/list", r -> page(filter(addresses, uid(r)), 1, 100));
        s.route("POST", "app/address", r -> saveAddress(r, null));
        s.route("PUT", "app/address", r -> saveAddress(r, str(r.json(), "id")));
        s.route("DELETE", "app/address/{id}", r -> remove(addresses, uid(r), r.path("id")));
        s.route("GET", "app/address/state/list", r -> {
            String country = r.q("countryCode");
            List<String> states = new ArrayList<>();
            if (country == null || country.startsWith("US")) {
                states.add("California");
                states.add("New York");
                states.add("Texas");
            }
            return states;
        });

        // products and categories
        s.route("GET", "app/common/category/list", r -> {
            String parent = r.q("parentId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : categories) {
                if (parent == null || parent.equals(str(c, "parentId"))) {
                    out.add(c);
                }
            }
            return out;
        });
        s.route("GET", "app/product/list", r -> {
            String cat = r.q("categoryId");
            String search = r.q("searchValue");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : products) {
                if ((cat == null || "0".equals(cat) || cat.equals(str(p, "categoryId")))
                        && (search == null || str(p, "searchTerms").contains(search.toLowerCase(Locale.ROOT)))) {
                    out.add(p);
                }
            }
            return page(out, r.qInt("pageNum", 1), r.qInt("pageSize", 10));
        });
        s.route("GET", "app/product/listById/{id}", r -> {
            List<JsonObject> out = new ArrayList<>(products);
            out.remove(find(products, r.path("id")));
            return page(out, 1, 10);
        });
        s.route("POST", "app/product/listByDevice", r -> {
            JsonObject b = r.json();
            List<String> names = new ArrayList<>();
            if (b.has("categoryNames") && b.get("categoryNames").isJsonArray()) {
                b.getAsJsonArray("categoryNames").forEach(e -> names.add(e.getAsString()));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : products) {
                JsonObject cat = find(categories, str(p, "categoryId"));
                if (names.isEmpty() || names.contains(str(cat, "name"))) {
                    out.add(p);
                }
            }
            return page(out, b.has("pageNum") ? b.get("pageNum").getAsInt() : 1, b.has("pageSize") ? b.get("pageSize").getAsInt() : 10);
        });

        // after the product/list... routes, which its {id} would take
        s.route("GET", "app/product/{id}", r -> find(products, r.path("id")));

        // cart
        s.route("POST", "app/cart", r -> {
            String uid = uid(r);
            JsonObject b = r.json();
            JsonObject listing = listing(str(b, "productListingId"), str(b, "productId"));
            int count = b.has("count") ? b.get("count").getAsInt() : 1;
            for (JsonObject c : filter(carts, uid)) {
                if (str(listing, "id").equals(str(c, "productListingId"))) {
                    c.addProperty("count", c.get("count").getAsInt() + count);
                    return null;
                }
            }
            JsonObject product = productOf(str(listing, "id"));
            carts.add(obj("id", id(), "userId", uid, "productId", str(product, "id"), "productListingId", str(listing, "id"),
                    "count", count, "name", str(listing, "name"), "price", str(listing, "price"), "shopPrice", str(listing, "shopPrice"),
                    "smallImageUrl", str(listing, "smallImageUrl"), "status", 1, "afnFulfillableQuantity", 50));
            return null;
        });
        s.route("PUT", "app/cart", r -> {
            JsonObject b = r.json();
            JsonObject c = own(carts, uid(r), str(b, "id"));
            if (b.has("count")) {
                c.addProperty("count", b.get("count").getAsInt());
            }
            return null;
        });
        s.route("DELETE", "app/cart/{ids}", r -> {
            String uid = uid(r);
            for (String one : r.path("ids").split(",")) {
                remove(carts, uid, one.trim());
            }
            return null;
        });
        s.route("POST", "app/cart/remove", r -> {
            String uid = uid(r);
            JsonObject b = r.json();
            if (b.has("ids") && b.get("ids").isJsonArray()) {
                b.getAsJsonArray("ids").forEach(e -> carts.removeIf(c -> uid.equals(str(c, "userId")) && e.getAsString().equals(str(c, "id"))));
            } else {
                carts.removeIf(c -> uid.equals(str(c, "userId")));
            }
            return null;
        });
        s.route("GET", "app/cart/shopUser/list", r -> page(filter(carts, uid(r)), r.qInt("pageNum", 1), r.qInt("pageSize", 10)));
        s.route("GET", "app/cart/shopUser/number", r -> {
            int n = 0;
            for (JsonObject c : filter(carts, uid(r))) {
                n += c.get("count").getAsInt();
            }
            return String.valueOf(n);
        });
        s.route("GET", "app/cart/{id}", r -> own(carts, uid(r), r.path("id")));

        // orders, prices and payment
        s.route("POST", "app/order/price", r -> price(user(r), r.json()));
        s.route("POST", "app/order/createPay", r -> placeOrder(user(r), r.json()));
        s.route("GET", "app/order/shopUser/list", r -> {
            String uid = uid(r);
            String status = r.q("status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : filter(orders, uid)) {
                if (status == null || status.equals(str(o, "status"))) {
                    out.add(o);
                }
            }
            return page(out, r.qInt("pageNum", 1), r.qInt("pageSize", 10));
        });
        s.route("GET", "app/order/{id}", r -> own(orders, uid(r), r.path("id")));
        s.route("GET", "app/order/getListByTradeId/{tradeId}", r -> {
            JsonObject trade = find(trades, r.path("tradeId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : filter(orders, uid(r))) {
                if (r.path("tradeId").equals(str(o, "tradeId"))) {
                    list.add(o);
                }
            }
            JsonObject first = list.isEmpty() ? new JsonObject() : list.get(0);
            return obj("tradeId", str(trade, "id"), "orderNo", str(trade, "orderNo"), "status", first.has("status") ? first.get("status").getAsInt() : 0,
                    "totalPrice", trade.get("totalPrice").getAsInt(), "deliveryPrice", trade.get("deliveryPrice").getAsInt(),
                    "couponPrice", trade.get("couponPrice").getAsInt(), "pointPrice", trade.get("pointPrice").getAsInt(),
                    "payPrice", trade.get("amount").getAsInt(), "shopOrderList", ApiServer.GSON.toJsonTree(list));
        });
        s.route("POST", "app/order/cancel", r -> {
            JsonObject o = own(orders, uid(r), str(r.json(), "id"));
            if (o.get("status").getAsInt() != 0) {
                throw new ApiServer.ApiError(500, "Only unpaid orders can be cancelled");
            }
            o.addProperty("status", 4);
            o.addProperty("remark", str(r.json(), "cancelReason"));
            return null;
        });
        s.route("PUT", "app/order/{id}", r -> {
            JsonObject o = own(orders, uid(r), r.path("id"));
            if (o.get("status").getAsInt() != 2) {
                throw new ApiServer.ApiError(500, "The order has not been shipped");
            }
            o.addProperty("status", 3);
            o.addProperty("finishTime", now());
            return null;
        });
        s.route("DELETE", "app/order/{id}", r -> remove(orders, uid(r), r.path("id")));
        s.route("POST", "app/order/againPay/{id}", r -> {
            JsonObject o = own(orders, uid(r), r.path("id"));
            if (o.get("status").getAsInt() != 0) {
                throw new ApiServer.ApiError(500, "The order is not waiting for payment");
            }
            return payment(find(trades, str(o, "tradeId")));
        });
        s.route("GET", "app/order/shipment/{logisticsNo}", r -> {
            for (JsonObject o : filter(orders, uid(r))) {
                if (r.path("logisticsNo").equals(str(o, "logisticsNo"))) {
                    JsonArray events = new JsonArray();
                    events.add(obj("time", str(o, "createTime"), "context", "Order placed"));
                    if (o.get("status").getAsInt() >= 2) {
                        events.add(obj("time", str(o, "deliveryTime"), "context", "Shipped with " + str(o.getAsJsonObject("logistics"), "carrierCode")));
                    }
                    if (o.get("status").getAsInt() == 3) {
                        events.add(obj("time", str(o, "finishTime"), "context", "Delivered"));
                    }
                    return obj("resultDataJson", events);
                }
            }
            throw new ApiServer.ApiError(500, "No such parcel");
        });

        // after sale
        s.route("POST", "app/afterSale/apply", r -> {
            String uid = uid(r);
            JsonObject b = r.json();
            JsonObject o = own(orders, uid, str(b, "orderId"));
            int st = o.get("status").getAsInt();
            if (st != 1 && st != 2 && st != 3) {
                throw new ApiServer.ApiError(500, "This order cannot be returned");
            }
            JsonObject a = obj("id", id(), "userId", uid, "orderId", str(o, "id"), "orderNo", str(o, "orderNo"), "status", 0,
                    "type", b.has("type") ? b.get("type").getAsInt() : 0, "applyTime", now(), "applyReason", str(b, "applyReason"),
                    "applyPicUrls", str(b, "applyPicUrls"), "productName", str(o, "productName"), "productImageUrl", str(o, "productImageUrl"),
                    "productPrice", o.get("productPrice").getAsInt(), "productCount", o.get("productCount").getAsInt(),
                    "payPrice", o.get("payPrice").getAsInt(), "refundAmount", o.get("payPrice").getAsInt(),
                    "warehouseAddress", "Returns, 1 Example Road, Springfield", "shopAfterSaleLogVoList", new JsonArray());
            afterSaleLog(a, 0, 0, "Request submitted");
            afterSales.add(a);
            o.addProperty("afterSaleId", str(a, "id"));
            o.addProperty("afterSaleStatus", 0);
            return obj("id", str(a, "id"));
        });
        s.route("GET", "app/afterSale/shopUser/list", r -> {
            String status = r.q("status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : filter(afterSales, uid(r))) {
                if (status == null || status.equals(str(a, "status"))) {
                    out.add(a);
                }
            }
            return page(out, r.qInt("pageNum", 1), r.qInt("pageSize", 10));
        });
        s.route("GET", "app/afterSale/{id}", r -> own(afterSales, uid(r), r.path("id")));
        s.route("DELETE", "app/afterSale/apply/cancel/{id}", r -> {
            JsonObject a = own(afterSales, uid(r), r.path("id"));
            // status 4 is a closed request (it may then be deleted); log type 7 records the cancel
            a.addProperty("status", 4);
            afterSaleLog(a, 7, 0, "Request cancelled");
            own(orders, uid(r), str(a, "orderId")).addProperty("afterSaleStatus", 4);
            return null;
        });
        s.route("DELETE", "app/afterSale/apply/delete/{id}", r -> remove(afterSales, uid(r), r.path("id")));
        s.route("POST", "app/afterSale/return", r -> {
            JsonObject b = r.json();
            JsonObject a = own(afterSales, uid(r), str(b, "id"));
            a.addProperty("returnLogisticsNo", str(b, "logisticsNo"));
            a.add("returnLogistics", obj("carrierCode", str(b, "carrierCode"), "trackingNumber", str(b, "logisticsNo"), "trackingUrl", ""));
            a.addProperty("returnTime", now());
            a.addProperty("status", 2);
            afterSaleLog(a, 2, 0, "Parcel sent back");
            return null;
        });

        // coupons
        s.route("GET", "app/coupon/canTake/list", r -> {
            String type = r.q("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : coupons) {
                if (type == null || type.equals(str(c, "type"))) {
                    out.add(couponView(c));
                }
            }
            return page(out, r.qInt("pageNum", 1), r.qInt("pageSize", 10));
        });
        s.route("POST", "app/coupon/canTake/{id}", r -> takeCoupon(uid(r), find(coupons, r.path("id"))));
        s.route("POST", "app/coupon/exchange/{code}", r -> {
            for (JsonObject c : coupons) {
                if (r.path("code").equalsIgnoreCase(str(c, "code"))) {
                    return takeCoupon(uid(r), c);
                }
            }
            throw new ApiServer.ApiError(500, "Unknown coupon code");
        });
        s.route("GET", "app/coupon/shopUser/list", r -> {
            String status = r.q("status");
            String from = r.q("beginTime");
            String to = r.q("endTime");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : filter(userCoupons, uid(r))) {
                if (c.get("status").getAsInt() == 1 && str(c, "endTime").compareTo(now()) < 0) {
                    c.addProperty("status", 3);
                }
                String st = str(c, "status");
                if ((status == null || status.equals(st) || ("4".equals(status) && !"1".equals(st)))
                        && (from == null || str(c, "endTime").compareTo(from) >= 0) && (to == null || str(c, "endTime").compareTo(to) <= 0)) {
                    out.add(c);
                }
            }
            return page(out, r.qInt("pageNum", 1), r.qInt("pageSize", 10));
        });

        // wallet and payment records
        s.route("GET", "app/shopUser/getWallet", r -> obj("amount", user(r).get("wallet").getAsInt()));
        s.route("POST", "app/payTrade/recharge/{amount}", r -> {
            int amount = Integer.parseInt(r.path("amount"));
            if (amount <= 0) {
                throw new ApiServer.ApiError(500, "The amount must be above zero");
            }
            return payment(trade(uid(r), 0, amount));
        });
        s.route("GET", "app/payTrade/list", r -> page(filter(trades, uid(r)), r.qInt("pageNum", 1), r.qInt("pageSize", 10)));
        s.route("POST", "app/payTrade/again/{tradeId}", r -> {
            JsonObject t = own(trades, uid(r), r.path("tradeId"));
            if (t.get("status").getAsInt() > 1) {
                throw new ApiServer.ApiError(500, "The payment is closed");
            }
            return payment(t);
        });
        s.route("GET", "app/payTrade/getTrade/{tradeId}", r -> own(trades, uid(r), r.path("tradeId")));

        // bucks and AI
        s.route("GET", "app/shopUser/getPoint", r -> obj("point", user(r).get("points").getAsInt()));
        s.route("GET", "app/shopUser/point/list", r -> {
            String type = r.q("type");
            String from = r.q("beginTime");
            String to = r.q("endTime");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : filter(pointRecords, uid(r))) {
                if ((type == null || type.equals(str(p, "type"))) && (from == null || str(p, "createTime").compareTo(from) >= 0)
                        && (to == null || str(p, "createTime").compareTo(to) <= 0)) {
                    out.add(p);
                }
            }
            return page(out, r.qInt("pageNum", 1), r.qInt("pageSize", 10));
        });
        s.route("POST", "app/payTrade/point/{amount}", r -> payment(trade(uid(r), 2, Integer.parseInt(r.path("amount")))));
        s.route("POST", "app/points/buy/google", r -> {
            JsonObject user = user(r);
            JsonObject b = r.json();
            JsonObject product = null;
            for (JsonObject p : pointProducts) {
                product = str(b, "productId") != null && str(b, "productId").equals(str(p, "productId")) ? p : product;
            }
            if (product == null || !googlePaid.remove(str(b, "purchaseToken"))) {
                throw new ApiServer.ApiError(500, "The purchase could not be verified");
            }
            user.addProperty("points", user.get("points").getAsInt() + product.get("points").getAsInt());
            pointRecords.add(0, obj("id", id(), "userId", str(user, "id"), "bizNo", "GP" + id(), "title", str(product, "productId"),
                    "type", 0, "points", product.get("points").getAsInt(), "createTime", now()));
            return null;
        });
        s.route("GET", "app/points/product/list", r -> page(pointProducts, r.qInt("pageNum", 1), r.qInt("pageSize", 10)));
        s.route("GET", "app/points/func/list", r -> page(aiFunctions, r.qInt("pageNum", 1), r.qInt("pageSize", 10)));
        s.route("GET", "app/points/func/getByCode/{code}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : aiFunctions) {
                if (r.path("code").equals(str(f, "code"))) {
                    out.add(f);
                }
            }
            return page(out, 1, 10);
        });
        s.route("POST", "app/points/ai/txt2img", r -> {
            spend(user(r), "AIPainting");
            return obj("imageBase64", ImageWork.base64(ImageWork.fromText(str(r.json(), "prompt"))));
        });
        s.route("POST", "app/points/ai/img2img/upload", r -> {
            byte[] img = upload(r);
            spend(user(r), "AIPainting");
            return obj("imageBase64", ImageWork.base64(ImageWork.restyle(ImageWork.read(img), r.q("prompt"))));
        });
        s.route("POST", "app/points/ai/humanAnimeStyle/upload", r -> {
            byte[] img = upload(r);
            spend(user(r), "AnimatedPortrait");
            String ossId = id();
            files.put(ossId, ImageWork.png(ImageWork.posterize(ImageWork.read(img))));
            return obj("imageUrl", fileUrl(r, ossId));
        });
        s.route("POST", "app/points/ocr/removeHandwriting/upload", r -> {
            byte[] img = upload(r);
            spend(user(r), "RemoveHandwriting");
            return obj("imageBase64", ImageWork.base64(ImageWork.removeHandwriting(ImageWork.read(img))));
        });
        s.route("POST", "app/points/ocr/imageTranslation/upload", r -> {
            byte[] img = upload(r);
            spend(user(r), "ImageTranslation");
            return obj("imageBase64", ImageWork.base64(ImageWork.grey(ImageWork.read(img))));
        });

        // promotions
        s.route("GET", "app/promotion/banner/list", r -> {
            JsonObject banner = promotions.get(0).deepCopy();
            banner.addProperty("imageUrl", fileUrl(r, "promotion.png"));
            return List.of(banner);
        });
        s.route("GET", "app/promotion/activity/{id}", r -> find(promotions, r.path("id")));
        s.route("GET", "app/promotion/shopUser/list", r -> {
            String pid = r.q("promotionId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : filter(promotionEntries, uid(r))) {
                if (pid == null || pid.equals(str(e, "promotionId"))) {
                    out.add(e);
                }
            }
            return page(out, r.qInt("pageNum", 1), r.qInt("pageSize", 10));
        });
        // after shopUser/list, which it would match too
        s.route("GET", "app/promotion/shopUser/{id}", r -> own(promotionEntries, uid(r), r.path("id")));
        s.route("POST", "app/promotion/shopUser/add", r -> {
            JsonObject b = r.json();
            find(promotions, str(b, "promotionId"));
            b.addProperty("id", id());
            b.addProperty("userId", uid(r));
            b.addProperty("auditStatus", 0);
            b.addProperty("createTime", now());
            promotionEntries.add(b);
            return null;
        });

        // common: uploads, logs, dictionaries, versions, manuals
        s.route("POST", "app/common/oss/upload", this::storeFile);
        s.route("POST", "app/common/oss/image/upload", r -> {
            ImageWork.read(upload(r));
            return storeFile(r);
        });
        s.route("DELETE", "app/common/oss/{ossId}", r -> {
            if (files.remove(r.path("ossId")) == null) {
                throw new ApiServer.ApiError(500, "No such file");
            }
            return null;
        });
        s.route("GET", "files/{ossId}", r -> {
            byte[] data = files.get(r.path("ossId"));
            if (data == null) {
                throw new ApiServer.ApiError(404, "No such file");
            }
            return data;
        });
        s.route("POST", "app/common/deviceLog/add", r -> log(r, "deviceLog", false));
        s.route("POST", "app/common/deviceOperLog/save", r -> log(r, "deviceOperLog", false));
        s.route("POST", "app/common/print/feedback/add", r -> log(r, "feedback", false));
        s.route("GET", "app/common/system/dictByType/{dictType}", r -> {
            List<JsonObject> out = new ArrayList<>();
            String[] labels = {"Printing problem", "Connection problem", "App problem", "Suggestion"};
            for (int i = 0; i < labels.length; i++) {
                out.add(obj("dictType", r.path("dictType"), "dictLabel", labels[i], "dictValue", String.valueOf(i + 1)));
            }
            return out;
        });
        s.route("GET", "app/common/print/appRelease/{appVersion}", r -> {
            boolean older = ApiStore.compareVersions(r.path("appVersion"), LATEST_VERSION) < 0;
            return obj("version", LATEST_VERSION, "content", older ? "Version " + LATEST_VERSION + " is out." : "");
        });
        s.route("GET", "app/common/getAndroidVersion", r -> LATEST_VERSION);
        s.route("GET", "office/getAndroidVersion", r -> LATEST_VERSION);
        s.route("GET", "app/common/print/instruction/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            String model = r.q("printType") == null ? "printer" : r.q("printType");
            String vid = id();
            out.add(obj("id", vid, "title", model + " user manual", "url", fileUrl(r, vid + ".mp4")));
            return page(out, r.qInt("pageNum", 1), r.qInt("pageSize", 20));
        });
        s.route("POST", "office/word2pdf", r -> {
            List<ApiServer.Part> parts = r.parts();
            if (parts.isEmpty() || parts.get(0).data.length == 0) {
                throw new ApiServer.ApiError(500, "No document sent");
            }
            String ossId = id();
            files.put(ossId, ImageWork.textPdf(new String(parts.get(0).data, StandardCharsets.UTF_8)));
            return obj("url", fileUrl(r, ossId));
        });

        // templates and materials
        s.route("GET", "app/common/template/module/{type}/{device}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : templateModules) {
                if (r.path("type").equals(str(m, "type"))) {
                    out.add(m);
                }
            }
            return out;
        });
        s.route("GET", "app/common/template/list", r -> {
            String module = r.q("moduleId") != null ? r.q("moduleId") : r.q("module");
            String parent = r.q("parentId");
            String type = r.q("type");
            // a size of 0 (or none) is the "all sizes" choice
            String width = r.q("previewWidth");
            String height = r.q("previewHeight");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : templates) {
                if ((module == null || module.equals(str(t, "moduleId")) || module.equals(str(t, "parentId")))
                        && (parent == null || parent.equals(str(t, "parentId")))
                        && (type == null || type.equals(str(t, "type")))
                        && (width == null || width.equals("0") || width.equals(str(t, "previewWidth")))
                        && (height == null || height.equals("0") || height.equals(str(t, "previewHeight")))) {
                    out.add(withFileUrls(r, t));
                }
            }
            if (r.q("pageNum") == null) {
                return out;
            }
            return page(out, r.qInt("pageNum", 1), r.qInt("pageSize", 10));
        });
        // the A4 templates' pictures (U.CDN_URL): one page picture each
        s.route("GET", "cdn/QuanoZa/A4Template/{folder}/{name}", r -> ImageWork.png(ImageWork.card(1)));
        s.route("POST", "quanoza/ocr/upload", r -> {
            JsonArray lines = new JsonArray();
            for (ApiServer.Part p : r.parts()) {
                lines.add(obj("detectedText", ImageWork.describe(ImageWork.read(p.data))));
            }
            if (lines.size() == 0) {
                throw new ApiServer.ApiError(500, "No picture sent");
            }
            return obj("textDetections", lines);
        });
        s.route("GET", "banner/json", r -> promotions);
        s.route("POST", "lg/collect/{id}/json", r -> null);
    }

    static final String LATEST_VERSION = "1.2.0";

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- accounts and codes

    private JsonObject account(String email) {
        String name = email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
        JsonObject a = obj("id", id(), "email", email, "nickName", name, "avatar", "", "points", 0, "wallet", 0);
        accounts.put(email, a);
        return a;
    }

    private static JsonObject publicUser(JsonObject a) {
        return obj("id", str(a, "id"), "email", str(a, "email"), "nickName", str(a, "nickName"), "avatar", str(a, "avatar"));
    }

    /** Google Play's answer for this purchase token, when only a test may say it was paid. */
    public synchronized void googlePlayPaid(String purchaseToken) {
        googlePaid.add(purchaseToken);
    }

    /** Logs the account in without a password, for a test that starts logged in. */
    public synchronized String login(String email) {
        return newToken(email);
    }

    private String newToken(String email) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, email);
        return token;
    }

    private Object sendCode(String email) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiServer.ApiError(500, "Please enter a valid email");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        String uuid = UUID.randomUUID().toString();
        codes.put(uuid, new String[]{email, code});
        outbox.put(email, code);
        return obj("uuid", uuid);
    }

    /** A code is good once, for the email it was sent to. */
    private void checkCode(String uuid, String email, String code) {
        String[] sent = uuid == null ? null : codes.get(uuid);
        if (sent == null || code == null || code.isEmpty() || !sent[0].equals(email) || !sent[1].equals(code)) {
            throw new ApiServer.ApiError(500, "Wrong verification code");
        }
        codes.remove(uuid);
    }

    private void deleteAccount(String email) {
        JsonObject a = accounts.remove(email);
        passwords.remove(email);
        tokens.values().removeIf(email::equals);
        String uid = str(a, "id");
        for (List<JsonObject> list : List.of(addresses, carts, orders, afterSales, userCoupons, trades, pointRecords, promotionEntries)) {
            list.removeIf(o -> uid.equals(str(o, "userId")));
        }
    }

    /** The account of the Bearer token among the Authorization headers; code 401 without one. */
    private JsonObject user(ApiServer.Request r) {
        for (String h : r.header("Authorization")) {
            if (h.startsWith("Bearer ")) {
                String email = tokens.get(h.substring(7).trim());
                if (email != null && accounts.containsKey(email)) {
                    return accounts.get(email);
                }
            }
        }
        throw new ApiServer.ApiError(401, "Please log in");
    }

    private String uid(ApiServer.Request r) {
        return str(user(r), "id");
    }

    /** The password the app encrypted with the public key, or null when it does not decrypt. */
    String decrypt(String base64) {
        if (base64 == null) {
            return null;
        }
        for (String mode : new String[]{"RSA/ECB/PKCS1Padding", "RSA/ECB/NoPadding"}) {
            try {
                Cipher cipher = Cipher.getInstance(mode);
                cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
                byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(base64));
                int start = 0;
                while (start < plain.length && plain[start] == 0) {
                    start++;
                }
                return new String(plain, start, plain.length - start, StandardCharsets.UTF_8);
            } catch (Exception e) {
                // try the next padding
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- shop

    private Object saveAddress(ApiServer.Request r, String id) {
        String uid = uid(r);
        JsonObject b = r.json();
        if (str(b, "name") == null || str(b, "addressLine1") == null || str(b, "postalCode") == null) {
            throw new ApiServer.ApiError(500, "Name, street and postal code are needed");
        }
        JsonObject a = id == null ? new JsonObject() : own(addresses, uid, id);
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            a.add(e.getKey(), e.getValue());
        }
        a.addProperty("userId", uid);
        if (id == null) {
            a.addProperty("id", id());
            addresses.add(a);
        }
        boolean def = a.has("defFlag") && a.get("defFlag").getAsInt() == 1;
        if (def || filter(addresses, uid).size() == 1) {
            for (JsonObject other : filter(addresses, uid)) {
                other.addProperty("defFlag", other == a ? 1 : 0);
            }
        }
        return null;
    }

    private JsonObject listing(String listingId, String productId) {
        for (JsonObject p : products) {
            for (JsonElement l : p.getAsJsonArray("productListingVos")) {
                if (str(l.getAsJsonObject(), "id").equals(listingId)
                        || (listingId == null && str(p, "id").equals(productId))) {
                    return l.getAsJsonObject();
                }
            }
        }
        throw new ApiServer.ApiError(500, "No such product");
    }

    private JsonObject productOf(String listingId) {
        for (JsonObject p : products) {
            for (JsonElement l : p.getAsJsonArray("productListingVos")) {
                if (str(l.getAsJsonObject(), "id").equals(listingId)) {
                    return p;
                }
            }
        }
        throw new ApiServer.ApiError(500, "No such product");
    }

    /** The prices of an order to be placed, in cents: products, delivery, coupon, bucks, total. */
    private JsonObject price(JsonObject user, JsonObject b) {
        if (!b.has("products") || b.getAsJsonArray("products").size() == 0) {
            throw new ApiServer.ApiError(500, "No products in the order");
        }
        int total = 0;
        int count = 0;
        for (JsonElement e : b.getAsJsonArray("products")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject l = listing(str(item, "productListingId"), str(item, "productId"));
            int n = item.has("count") ? item.get("count").getAsInt() : 1;
            if (n < 1 || n > l.get("afnFulfillableQuantity").getAsInt()) {
                throw new ApiServer.ApiError(500, "Not enough stock of " + str(l, "name"));
            }
            total += Math.round(Float.parseFloat(str(l, "shopPrice")) * 100) * n;
            count += n;
        }
        int delivery = total >= 3000 ? 0 : 499;
        int coupon = 0;
        String couponId = str(b, "couponId");
        if (couponId != null && !couponId.isEmpty()) {
            JsonObject c = own(userCoupons, str(user, "id"), couponId);
            if (c.get("status").getAsInt() != 1) {
                throw new ApiServer.ApiError(500, "The coupon has been used");
            }
            if (c.get("discountType").getAsInt() == 1) {
                coupon = total >= c.get("discountAvailableAmount").getAsInt() ? c.get("discountAmount").getAsInt() : 0;
            } else {
                coupon = Math.min(total * c.get("discountPercent").getAsInt() / 100, c.get("discountPercentLimitAmount").getAsInt());
            }
        }
        int maxPoints = user.get("points").getAsInt();
        int pointPrice = b.has("usePoints") && b.get("usePoints").getAsBoolean() ? Math.min(maxPoints, total + delivery - coupon) : 0;
        int pay = total + delivery - coupon - pointPrice;
        return obj("productCount", count, "totalPrice", total, "totalPriceFormat", cents(total), "deliveryPrice", delivery,
                "deliveryPriceFormat", cents(delivery), "couponPrice", coupon, "couponPriceFormat", cents(coupon),
                "pointPrice", pointPrice, "pointPriceFormat", cents(pointPrice), "payPrice", pay, "payPriceFormat", cents(pay),
                "points", pointPrice, "maxPoints", maxPoints, "userPoints", cents(maxPoints), "discountPrice", coupon + pointPrice,
                "taxPrice", 0, "taxPriceFormat", "0.00", "channelPrice", 0, "channelPriceFormat", "0.00", "adjustPrice", 0,
                "adjustPriceFormat", "0.00");
    }

    /** Places the order (one order per product, all in one trade) and starts its payment, unpaid. */
    private JsonObject placeOrder(JsonObject user, JsonObject b) {
        JsonObject p = price(user, b);
        String uid = str(user, "id");
        String addressId = str(b, "addressId");
        JsonObject address = addressId == null ? null : own(addresses, uid, addressId);
        if (address == null) {
            throw new ApiServer.ApiError(500, "Please choose an address");
        }
        JsonObject trade = trade(uid, 1, p.get("payPrice").getAsInt());
        for (String k : new String[]{"totalPrice", "deliveryPrice", "couponPrice", "pointPrice"}) {
            trade.addProperty(k, p.get(k).getAsInt());
        }
        JsonArray items = b.getAsJsonArray("products");
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject l = listing(str(item, "productListingId"), str(item, "productId"));
            int n = item.has("count") ? item.get("count").getAsInt() : 1;
            int each = Math.round(Float.parseFloat(str(l, "shopPrice")) * 100);
            orders.add(obj("id", id(), "userId", uid, "tradeId", str(trade, "id"), "orderNo", "SO" + id(), "status", 0,
                    "splitFlag", items.size() > 1 ? 1 : 0, "createTime", now(), "expireTime", later(30), "productId", str(productOf(str(l, "id")), "id"),
                    "productName", str(l, "name"), "productImageUrl", str(l, "smallImageUrl"), "productPrice", each,
                    "productCount", n, "totalPrice", each * n, "deliveryPrice", items.size() == 1 ? p.get("deliveryPrice").getAsInt() : 0,
                    "couponPrice", items.size() == 1 ? p.get("couponPrice").getAsInt() : 0, "pointPrice", items.size() == 1 ? p.get("pointPrice").getAsInt() : 0,
                    "payPrice", items.size() == 1 ? p.get("payPrice").getAsInt() : each * n,
                    "receiverName", str(address, "name"), "receiverEmail", str(address, "email"), "receiverMobile", str(address, "phone"),
                    "receiverAddressLine1", str(address, "addressLine1"), "receiverAddressLine2", str(address, "addressLine2"),
                    "receiverCity", str(address, "cityLocality"), "receiverState", str(address, "stateProvince")));
            carts.removeIf(c -> uid.equals(str(c, "userId")) && str(l, "id").equals(str(c, "productListingId")));
        }
        String couponId = str(b, "couponId");
        if (couponId != null && !couponId.isEmpty()) {
            own(userCoupons, uid, couponId).addProperty("status", 2);
        }
        JsonObject pay = payment(trade);
        pay.addProperty("tradeId", str(trade, "id"));
        return pay;
    }

    /** A payment trade: type 0 wallet top-up, 1 order, 2 bucks; status 0 waiting, 1 paying, 4 paid. */
    private JsonObject trade(String uid, int type, int amountCents) {
        JsonObject t = obj("id", id(), "userId", uid, "orderNo", "PT" + id(), "type", type, "status", 0,
                "amount", amountCents, "currency", "USD", "createTime", now(), "successTime", "", "refundTime", "",
                "totalPrice", amountCents, "deliveryPrice", 0, "couponPrice", 0, "pointPrice", 0);
        trades.add(0, t);
        return t;
    }

    /**
     * The payment service's notice that the PaymentIntent of this client secret was paid: the trade
     * is paid, a top-up goes to the wallet, an order's orders are paid.
     */
    public synchronized void paymentSucceeded(String clientSecret) {
        for (JsonObject t : trades) {
            if (clientSecret.equals("pi_" + str(t, "id") + "_secret_standin") && t.get("status").getAsInt() < 3) {
                t.addProperty("status", 4);
                t.addProperty("successTime", now());
                JsonObject user = find(new ArrayList<>(accounts.values()), str(t, "userId"));
                if (t.get("type").getAsInt() == 0) {
                    user.addProperty("wallet", user.get("wallet").getAsInt() + t.get("amount").getAsInt());
                }
                orders.stream().filter(o -> str(t, "id").equals(str(o, "tradeId"))).forEach(o -> o.addProperty("status", 1));
            }
        }
    }

    /** What the card payment sheet needs. The payment stays unpaid until the payment service says it was paid. */
    private JsonObject payment(JsonObject trade) {
        trade.addProperty("status", 1);
        return obj("apiPk", "pk_test_standin", "clientSecret", "pi_" + str(trade, "id") + "_secret_standin");
    }

    /**
     * The card payment of a trade went through: only a test's own call says so, as nobody here
     * takes money. Its orders then wait for shipping (status 1).
     */
    public void paid(String tradeId) {
        synchronized (this) {
            JsonObject trade = find(trades, tradeId);
            trade.addProperty("status", 3);
            trade.addProperty("successTime", now());
            for (JsonObject o : orders) {
                if (tradeId.equals(str(o, "tradeId")) && o.get("status").getAsInt() == 0) {
                    o.addProperty("status", 1);
                }
            }
        }
    }

    /** The warehouse hands a paid order to a carrier: it gets a tracking number and is shipped (status 2). */
    public String ship(String orderId, String carrierCode) {
        synchronized (this) {
            JsonObject o = find(orders, orderId);
            if (o.get("status").getAsInt() != 1) {
                throw new IllegalStateException("Only paid orders are shipped");
            }
            String no = "1Z" + id();
            o.addProperty("logisticsNo", no);
            o.add("logistics", obj("carrierCode", carrierCode, "trackingNumber", no, "trackingUrl", U.BASE_URL + "track/" + no));
            o.addProperty("deliveryTime", now());
            o.addProperty("status", 2);
            return no;
        }
    }

    /**
     * The back office approves an after-sale request (log type 1, status 0: not rejected): the
     * customer may now send the item back with its tracking number (status 2).
     */
    public void approveAfterSale(String afterSaleId) {
        synchronized (this) {
            JsonObject a = find(afterSales, afterSaleId);
            a.addProperty("status", 2);
            afterSaleLog(a, 1, 0, "Request approved");
        }
    }

    /** A step of an after-sale request's timeline; status 1 is the shop's refusal of it (shown in red), 0 any other step. */
    private void afterSaleLog(JsonObject a, int type, int status, String content) {
        a.getAsJsonArray("shopAfterSaleLogVoList").add(obj("operateType", type, "operateStatus", status, "content", content, "createTime", now()));
        if (type == 0) {
            a.addProperty("auditReason", "");
        }
    }

    private JsonObject couponView(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("discountAmountFormat", cents(c.get("discountAmount").getAsInt()));
        v.addProperty("discountAvailableAmountFormat", cents(c.get("discountAvailableAmount").getAsInt()));
        v.addProperty("discountPercentLimitAmountFormat", cents(c.get("discountPercentLimitAmount").getAsInt()));
        v.remove("code");
        return v;
    }

    private Object takeCoupon(String uid, JsonObject c) {
        for (JsonObject u : filter(userCoupons, uid)) {
            if (str(c, "id").equals(str(u, "couponId"))) {
                throw new ApiServer.ApiError(500, "You already have this coupon");
            }
        }
        JsonObject u = couponView(c);
        u.addProperty("couponId", str(c, "id"));
        u.addProperty("id", id());
        u.addProperty("userId", uid);
        u.addProperty("status", 1);
        u.addProperty("endTime", c.get("validType").getAsInt() == 1 ? str(c, "validEndTime") + " 23:59:59"
                : later(c.get("validDays").getAsInt() * 24 * 60));
        userCoupons.add(u);
        return null;
    }

    private void spend(JsonObject user, String code) {
        int have = user.get("points").getAsInt();
        if (have < AI_COST) {
            throw new ApiServer.ApiError(500, "Not enough bucks");
        }
        user.addProperty("points", have - AI_COST);
        pointRecords.add(0, obj("id", id(), "userId", str(user, "id"), "bizNo", "AI" + id(), "title", code, "type", 1,
                "points", AI_COST, "createTime", now()));
    }

    // ---------------------------------------------------------------- files and logs

    private byte[] upload(ApiServer.Request r) {
        List<ApiServer.Part> parts = r.parts();
        if (parts.isEmpty() || parts.get(0).data.length == 0) {
            throw new ApiServer.ApiError(500, "No file sent");
        }
        return parts.get(0).data;
    }

    private JsonObject storeFile(ApiServer.Request r) {
        ApiServer.Part part = r.parts().isEmpty() ? null : r.parts().get(0);
        if (part == null || part.data.length == 0) {
            throw new ApiServer.ApiError(500, "No file sent");
        }
        String ossId = id();
        files.put(ossId, part.data);
        return obj("ossId", ossId, "url", fileUrl(r, ossId), "fileName", part.fileName);
    }

    /** A copy of the template whose served pictures ("files/{ossId}", its preview and frames) are full addresses. */
    private static JsonObject withFileUrls(ApiServer.Request r, JsonObject t) {
        JsonObject copy = t.deepCopy();
        if (str(copy, "previewImageUrl").startsWith("files/")) {
            copy.addProperty("previewImageUrl", fileUrl(r, str(copy, "previewImageUrl").substring("files/".length())));
        }
        if (str(copy, "editImageUrl").startsWith("files/")) {
            copy.addProperty("editImageUrl", fileUrl(r, str(copy, "editImageUrl").substring("files/".length())));
        }
        for (JsonElement f : copy.getAsJsonArray("frameList")) {
            String content = str(f.getAsJsonObject(), "content");
            if (content.startsWith("files/")) {
                f.getAsJsonObject().addProperty("content", fileUrl(r, content.substring("files/".length())));
            }
        }
        return copy;
    }

    private static String fileUrl(ApiServer.Request r, String ossId) {
        List<String> host = r.header("Host");
        return "http://" + (host.isEmpty() ? "127.0.0.1" : host.get(0)) + ApiServer.BASE_PATH + "files/" + ossId;
    }

    private Object log(ApiServer.Request r, String kind, boolean needsUser) {
        JsonObject entry = r.json();
        entry.addProperty("kind", kind);
        entry.addProperty("time", now());
        if (needsUser) {
            entry.addProperty("userId", uid(r));
        }
        synchronized (logs) {
            logs.add(entry);
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private synchronized String id() {
        return String.valueOf(nextId++);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static String later(int minutes) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + minutes * 60000L));
    }

    static String cents(int cents) {
        return String.format(Locale.US, "%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], ApiServer.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static List<JsonObject> filter(List<JsonObject> list, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (uid.equals(str(o, "userId"))) {
                out.add(o);
            }
        }
        return out;
    }

    private static int count(List<JsonObject> list, Predicate<JsonObject> p) {
        int n = 0;
        for (JsonObject o : list) {
            if (p.test(o)) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject o : list) {
            if (o.has("id") && o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        throw new ApiServer.ApiError(500, "Not found: " + id);
    }

    /** A record of the user's own; someone else's is not found. */
    private static JsonObject own(List<JsonObject> list, String uid, String id) {
        JsonObject o = find(list, id);
        if (!uid.equals(str(o, "userId"))) {
            throw new ApiServer.ApiError(500, "Not found: " + id);
        }
        return o;
    }

    private static Object remove(List<JsonObject> list, String uid, String id) {
        list.remove(own(list, uid, id));
        return null;
    }

    /** One page: rows, total, current page, page size (rows on it) and number of pages. */
    private static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        List<JsonObject> rows = from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + pageSize));
        return obj("rows", rows, "total", all.size(), "current", pageNum, "size", rows.size(),
                "pages", pageSize <= 0 ? 0 : (all.size() + pageSize - 1) / pageSize);
    }
}
