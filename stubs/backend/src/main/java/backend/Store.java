/*
 * Stand-in for the app's REST backend, which can't be had: the state behind BackendServer.
 * Everything lives in memory, seeded from stubs/backend/seed.json; each method does one endpoint's
 * work and returns the app's envelope: {"status":1,"data":...} or {"status":0,"message":...}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

class Store {

    static final int PAGE_SIZE = 10;

    static class User {
        int id;
        JsonObject profile;
        String password;
        String pin;
        BigDecimal usd;
        BigDecimal iqd;
        String deviceToken;
    }

    static class Code {
        int id;
        String code;
        Integer soldTo;
        String soldDate;
    }

    static class Voucher {
        JsonObject fields;
        List<Code> codes = new ArrayList<>();
    }

    static class Tx {
        int id;
        int sender;
        Integer receiver;
        BigDecimal usd;
        BigDecimal iqd;
        BigDecimal fee = BigDecimal.ZERO;
        String currency;
        String notes = "";
        String title = "";
        String created;
        String rate;
        Voucher voucher;
        Code code;
    }

    private final JsonObject settings;
    private final JsonObject ticker;
    private final List<User> users = new ArrayList<>();
    private final List<JsonObject> brands = new ArrayList<>();
    private final List<Voucher> vouchers = new ArrayList<>();
    private final List<Tx> txs = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Random random = new Random();

    Store(JsonObject seed) {
        settings = seed.getAsJsonObject("settings");
        ticker = seed.getAsJsonObject("ticker");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            User u = new User();
            u.id = o.remove("id").getAsInt();
            u.password = o.remove("password").getAsString();
            JsonElement pin = o.remove("pin");
            u.pin = pin == null || pin.isJsonNull() ? null : pin.getAsString();
            u.usd = new BigDecimal(o.remove("balance").getAsString());
            u.iqd = new BigDecimal(o.remove("iqd_amount").getAsString());
            u.profile = o;
            users.add(u);
        }
        seed.getAsJsonArray("brands").forEach(e -> brands.add(e.getAsJsonObject()));
        int codeId = 1;
        for (JsonElement e : seed.getAsJsonArray("vouchers")) {
            Voucher v = new Voucher();
            v.fields = e.getAsJsonObject().deepCopy();
            for (JsonElement c : v.fields.remove("codes").getAsJsonArray()) {
                Code code = new Code();
                code.id = codeId++;
                code.code = c.getAsString();
                v.codes.add(code);
            }
            vouchers.add(v);
        }
        for (JsonElement e : seed.getAsJsonArray("transactions")) {
            JsonObject o = e.getAsJsonObject();
            Tx t;
            if (o.has("voucher_id")) {
                Voucher v = voucher(o.get("voucher_id").getAsString());
                Code code = v.codes.stream().filter(c -> c.code.equals(o.get("code").getAsString())).findFirst().get();
                t = voucherTx(user(o.get("sender_id").getAsInt()), v, code, o.get("created_date").getAsString());
            } else {
                t = transferTx(o.get("sender_id").getAsInt(), o.get("receiver_id").getAsInt(), new BigDecimal(o.get("amount").getAsString()),
                        new BigDecimal(o.get("fee").getAsString()), o.get("notes").getAsString(), o.get("title").getAsString(), o.get("created_date").getAsString());
            }
            t.id = o.get("id").getAsInt();
        }
    }

    // ---- envelope and views

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("message", "");
        o.add("data", data == null ? new JsonObject() : data);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("message", message);
        return o;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    private static boolean isBusiness(User u) {
        return !str(u.profile, "business_name").isEmpty();
    }

    private JsonObject publicView(User u) {
        JsonObject o = u.profile.deepCopy();
        o.addProperty("id", u.id);
        return o;
    }

    private JsonObject ownView(User u, String token) {
        JsonObject o = publicView(u);
        o.addProperty("isPinCreated", u.pin != null);
        o.addProperty("token", token);
        return o;
    }

    private JsonObject txView(Tx t, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("amount", money(t.usd));
        o.addProperty("iqd_amount", money(t.iqd));
        o.addProperty("conversion_rate", t.rate);
        o.addProperty("currency_type", t.currency);
        o.addProperty("fee", money(t.fee));
        o.addProperty("notes", t.notes);
        o.addProperty("sender_id", String.valueOf(t.sender));
        o.addProperty("created_date", t.created);
        if (t.voucher != null) {
            JsonObject brand = brand(str(t.voucher.fields, "brandId"));
            JsonObject v = new JsonObject();
            v.addProperty("voucher_code_id", t.code.id);
            v.addProperty("voucher_code", t.code.code);
            v.addProperty("voucher_code_info", str(t.voucher.fields, "info"));
            v.addProperty("voucher_code_solddate", t.code.soldDate);
            v.addProperty("voucher_title", t.title);
            v.addProperty("voucher_amount", new BigDecimal(str(t.voucher.fields, "cardAmount")).intValue());
            v.addProperty("voucher_availableQty", available(t.voucher));
            v.addProperty("voucher_info", str(t.voucher.fields, "info"));
            v.addProperty("brand_name", str(brand, "name"));
            v.addProperty("brand_image", str(brand, "image"));
            v.addProperty("brand_dialcode", str(brand, "dial_code"));
            o.add("voucherInfo", v);
            return o;
        }
        User other = user(viewer.id == t.sender ? t.receiver : t.sender);
        if (isBusiness(other)) {
            JsonObject b = new JsonObject();
            b.addProperty("business_name", str(other.profile, "business_name"));
            b.addProperty("image", str(other.profile, "image"));
            o.addProperty("receiverType", "business");
            o.add("businessInfo", b);
        } else {
            o.addProperty("receiverType", "user");
            o.add("userInfo", publicView(other));
        }
        return o;
    }

    private JsonObject voucherView(Voucher v) {
        JsonObject o = v.fields.deepCopy();
        o.addProperty("availableQty", available(v));
        return o;
    }

    // ---- lookups

    private User user(int id) {
        return users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    private User byEmail(String email) {
        return users.stream().filter(u -> str(u.profile, "email").equalsIgnoreCase(email == null ? "" : email.trim()))
                .findFirst().orElse(null);
    }

    private JsonObject brand(String id) {
        return brands.stream().filter(b -> str(b, "id").equals(id)).findFirst().orElse(null);
    }

    private Voucher voucher(String id) {
        return vouchers.stream().filter(v -> str(v.fields, "id").equals(id)).findFirst().orElse(null);
    }

    private static long available(Voucher v) {
        return v.codes.stream().filter(c -> c.soldTo == null).count();
    }

    private BigDecimal rate() {
        return new BigDecimal(str(settings, "iqd_to_usd"));
    }

    private Tx transferTx(int sender, int receiver, BigDecimal amount, BigDecimal fee, String notes, String title, String created) {
        Tx t = new Tx();
        t.id = txs.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        t.sender = sender;
        t.receiver = receiver;
        t.usd = amount;
        t.iqd = amount.multiply(rate());
        t.fee = fee;
        t.currency = "usd";
        t.rate = str(settings, "iqd_to_usd");
        t.notes = notes;
        t.title = title;
        t.created = created;
        txs.add(t);
        return t;
    }

    private Tx voucherTx(User buyer, Voucher v, Code code, String created) {
        BigDecimal price = price(buyer, v);
        JsonObject brand = brand(str(v.fields, "brandId"));
        code.soldTo = buyer.id;
        code.soldDate = created;
        Tx t = new Tx();
        t.id = txs.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        t.sender = buyer.id;
        t.currency = str(v.fields, "currency");
        t.usd = "usd".equals(t.currency) ? price : price.divide(rate(), 2, RoundingMode.HALF_UP);
        t.iqd = "usd".equals(t.currency) ? price.multiply(rate()) : price;
        t.rate = str(settings, "iqd_to_usd");
        t.title = str(brand, "name") + " " + str(v.fields, "cardAmount") + " " + t.currency.toUpperCase(Locale.ROOT);
        t.notes = t.title + " voucher";
        t.created = created;
        t.voucher = v;
        t.code = code;
        txs.add(t);
        return t;
    }

    private static BigDecimal price(User buyer, Voucher v) {
        return new BigDecimal(str(v.fields, isBusiness(buyer) ? "amountForBusiness" : "amount"));
    }

    private List<Tx> statementOf(User u, String search) {
        List<Tx> list = new ArrayList<>();
        String q = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        for (int i = txs.size() - 1; i >= 0; i--) {
            Tx t = txs.get(i);
            if (t.sender != u.id && (t.receiver == null || t.receiver != u.id)) {
                continue;
            }
            if (!q.isEmpty()) {
                StringBuilder text = new StringBuilder(t.notes).append(' ').append(t.title);
                if (t.voucher == null) {
                    User other = user(u.id == t.sender ? t.receiver : t.sender);
                    for (String k : new String[]{"fname", "lname", "user_name", "business_name"}) {
                        text.append(' ').append(str(other.profile, k));
                    }
                }
                if (!text.toString().toLowerCase(Locale.ROOT).contains(q)) {
                    continue;
                }
            }
            list.add(t);
        }
        return list;
    }

    private boolean wrongPin(User u, String pin) {
        return u.pin == null || !u.pin.equals(pin);
    }

    // ---- endpoints

    synchronized Integer userForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    synchronized JsonObject login(JsonObject body) {
        User u = byEmail(str(body, "email"));
        if (u == null) {
            return fail("No account is registered with this email");
        }
        if (!u.password.equals(str(body, "password"))) {
            return fail("Incorrect password");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.id);
        return ok(ownView(u, token));
    }

    synchronized JsonObject signUp(JsonObject body) {
        if (str(body, "email").isEmpty() || str(body, "password").isEmpty()) {
            return fail("Email and password are required");
        }
        if (byEmail(str(body, "email")) != null) {
            return fail("This email is already registered");
        }
        User u = new User();
        u.id = users.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        u.password = str(body, "password");
        u.usd = BigDecimal.ZERO;
        u.iqd = BigDecimal.ZERO;
        u.profile = new JsonObject();
        for (String k : new String[]{"email", "user_name", "phone", "bidz_wallet", "favorite_color", "favorite_food",
                "fname", "lname", "born_city", "birth_date"}) {
            u.profile.addProperty(k, str(body, k).trim());
        }
        u.profile.addProperty("created_date", now());
        users.add(u);
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.id);
        return ok(ownView(u, token));
    }

    synchronized JsonObject sendOtp(JsonObject body) {
        User u = byEmail(str(body, "email"));
        if (u == null) {
            return fail("No account is registered with this email");
        }
        otps.put(str(u.profile, "email").toLowerCase(Locale.ROOT), String.format("%06d", random.nextInt(1_000_000)));
        JsonObject res = ok(null);
        res.addProperty("message", "An OTP has been sent to your email");
        return res;
    }

    synchronized JsonObject resetPassword(JsonObject body) {
        User u = byEmail(str(body, "email"));
        if (u == null) {
            return fail("No account is registered with this email");
        }
        String key = str(u.profile, "email").toLowerCase(Locale.ROOT);
        if (!str(body, "otp").equals(otps.get(key))) {
            return fail("Invalid OTP");
        }
        if (str(body, "password").isEmpty()) {
            return fail("Password is required");
        }
        otps.remove(key);
        u.password = str(body, "password");
        JsonObject res = ok(null);
        res.addProperty("message", "Your password has been reset");
        return res;
    }

    synchronized JsonObject createPin(int uid, JsonObject body) {
        User u = user(uid);
        if (u.pin != null) {
            return fail("A PIN has already been created");
        }
        if (!str(body, "pin").matches("\\d{6}")) {
            return fail("The PIN must be 6 digits");
        }
        u.pin = str(body, "pin");
        return ok(null);
    }

    synchronized JsonObject changePin(int uid, JsonObject body) {
        User u = user(uid);
        if (wrongPin(u, str(body, "pin"))) {
            return fail("Your old PIN is incorrect");
        }
        if (!str(body, "new_pin").matches("\\d{6}")) {
            return fail("The PIN must be 6 digits");
        }
        u.pin = str(body, "new_pin");
        return ok(null);
    }

    synchronized JsonObject settings() {
        return ok(settings.deepCopy());
    }

    synchronized JsonObject home(int uid) {
        User u = user(uid);
        JsonObject o = new JsonObject();
        o.addProperty("balance", money(u.usd));
        o.addProperty("iqd_amount", money(u.iqd));
        JsonArray rows = new JsonArray();
        statementOf(u, null).stream().limit(PAGE_SIZE).forEach(t -> rows.add(txView(t, u)));
        o.add("transactions", rows);
        return ok(o);
    }

    synchronized JsonObject transactions(int uid, int page, String search) {
        User u = user(uid);
        JsonArray rows = new JsonArray();
        statementOf(u, search).stream().skip((long) Math.max(page - 1, 0) * PAGE_SIZE).limit(PAGE_SIZE)
                .forEach(t -> rows.add(txView(t, u)));
        return ok(rows);
    }

    synchronized JsonObject sendCoins(int uid, JsonObject body) {
        User u = user(uid);
        if (wrongPin(u, str(body, "pin"))) {
            return fail("Incorrect PIN");
        }
        User to;
        BigDecimal amount;
        BigDecimal fee;
        try {
            to = user(Integer.parseInt(str(body, "receiverId").trim()));
            amount = new BigDecimal(str(body, "amount").trim());
            fee = str(body, "fee").trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(body, "fee").trim());
        } catch (NumberFormatException e) {
            return fail("Invalid amount or receiver");
        }
        if (to == null || to.id == uid) {
            return fail("Receiver not found");
        }
        if (amount.signum() <= 0 || fee.signum() < 0) {
            return fail("Invalid amount");
        }
        if (u.usd.compareTo(amount.add(fee)) < 0) {
            return fail("Insufficient balance");
        }
        u.usd = u.usd.subtract(amount.add(fee));
        to.usd = to.usd.add(amount);
        transferTx(uid, to.id, amount, fee, str(body, "notes"), str(body, "title"), now());
        JsonObject res = ok(null);
        res.addProperty("message", "Amount sent successfully");
        return res;
    }

    synchronized JsonObject searchUsers(int uid, String text) {
        String q = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (User u : users) {
            if (u.id == uid || q.isEmpty()) {
                continue;
            }
            String hay = String.join(" ", str(u.profile, "fname"), str(u.profile, "lname"), str(u.profile, "user_name"),
                    str(u.profile, "business_name"), str(u.profile, "email")).toLowerCase(Locale.ROOT);
            boolean phone = q.matches("[+\\d\\s()-]+") && !digits(q).isEmpty() && digits(str(u.profile, "phone")).contains(digits(q));
            if (hay.contains(q) || phone) {
                out.add(publicView(u));
            }
        }
        return ok(out);
    }

    synchronized JsonObject sync(int uid, JsonObject body) {
        List<String> phones = new ArrayList<>();
        List<String> emails = new ArrayList<>();
        if (body.has("phone") && body.get("phone").isJsonArray()) {
            body.getAsJsonArray("phone").forEach(e -> phones.add(digits(e.isJsonNull() ? "" : e.getAsString())));
        }
        if (body.has("email") && body.get("email").isJsonArray()) {
            body.getAsJsonArray("email").forEach(e -> emails.add(e.isJsonNull() ? "" : e.getAsString().trim().toLowerCase(Locale.ROOT)));
        }
        JsonArray out = new JsonArray();
        for (User u : users) {
            String p = digits(str(u.profile, "phone"));
            boolean phoneMatch = !p.isEmpty() && phones.stream().anyMatch(c -> samePhone(c, p));
            boolean emailMatch = emails.contains(str(u.profile, "email").toLowerCase(Locale.ROOT));
            if (u.id != uid && (phoneMatch || emailMatch)) {
                out.add(publicView(u));
            }
        }
        return ok(out);
    }

    /** Equal digits, or one number is the other with a country code in front (7+ digits shared). */
    private static boolean samePhone(String a, String b) {
        if (a.isEmpty()) {
            return false;
        }
        String longer = a.length() >= b.length() ? a : b;
        String shorter = longer == a ? b : a;
        return longer.equals(shorter) || (shorter.length() >= 7 && longer.endsWith(shorter));
    }

    synchronized JsonObject brands() {
        JsonArray out = new JsonArray();
        brands.forEach(b -> out.add(b.deepCopy()));
        return ok(out);
    }

    synchronized JsonObject vouchersByCountry(String countryCode) {
        JsonArray out = new JsonArray();
        for (Voucher v : vouchers) {
            if (str(brand(str(v.fields, "brandId")), "country_code").equals(countryCode)) {
                out.add(voucherView(v));
            }
        }
        return ok(out);
    }

    synchronized JsonObject vouchersByBrand(String brandId) {
        JsonArray out = new JsonArray();
        vouchers.stream().filter(v -> str(v.fields, "brandId").equals(brandId)).forEach(v -> out.add(voucherView(v)));
        return ok(out);
    }

    synchronized JsonObject purchaseVoucher(int uid, JsonObject body) {
        User u = user(uid);
        if (wrongPin(u, str(body, "pin"))) {
            return fail("Incorrect PIN");
        }
        Voucher v = voucher(str(body, "voucher_id").trim());
        if (v == null) {
            return fail("Voucher not found");
        }
        Code code = v.codes.stream().filter(c -> c.soldTo == null).findFirst().orElse(null);
        if (code == null) {
            return fail("This voucher is sold out");
        }
        BigDecimal price = price(u, v);
        boolean usd = "usd".equals(str(v.fields, "currency"));
        if ((usd ? u.usd : u.iqd).compareTo(price) < 0) {
            return fail("Insufficient balance");
        }
        if (usd) {
            u.usd = u.usd.subtract(price);
        } else {
            u.iqd = u.iqd.subtract(price);
        }
        voucherTx(u, v, code, now());
        JsonObject data = new JsonObject();
        data.addProperty("code", code.code);
        JsonObject res = ok(data);
        res.addProperty("message", "Voucher purchased successfully");
        return res;
    }

    synchronized JsonObject updateProfile(int uid, String token, JsonObject body) {
        User u = user(uid);
        String email = str(body, "email").trim();
        User owner = email.isEmpty() ? null : byEmail(email);
        if (owner != null && owner != u) {
            return fail("This email is already registered");
        }
        for (String k : new String[]{"email", "user_name", "phone", "fname", "lname", "birth_date"}) {
            if (body.has(k) && !body.get(k).isJsonNull()) {
                u.profile.addProperty(k, body.get(k).getAsString().trim());
            }
        }
        return ok(ownView(u, token));
    }

    synchronized JsonObject updateAvatar(int uid, String token, byte[] image, String extension, String baseUrl) {
        if (image == null || image.length == 0) {
            return fail("Please choose an image");
        }
        String name = UUID.randomUUID() + extension;
        media.put(name, image);
        User u = user(uid);
        u.profile.addProperty("image", baseUrl + "/media/" + name);
        return ok(ownView(u, token));
    }

    synchronized JsonObject updateDeviceToken(int uid, JsonObject body) {
        user(uid).deviceToken = str(body, "token");
        return ok(null);
    }

    synchronized JsonObject ticker() {
        JsonObject pair = new JsonObject();
        pair.add("BIDZ_USDT", ticker.deepCopy());
        JsonObject o = new JsonObject();
        o.add("data", pair);
        return o;
    }

    synchronized byte[] media(String name) {
        return media.get(name);
    }

    // ---- read access for tests

    synchronized String otpFor(String email) {
        return otps.get(email.trim().toLowerCase(Locale.ROOT));
    }

    synchronized String usd(String email) {
        return money(byEmail(email).usd);
    }

    synchronized String iqd(String email) {
        return money(byEmail(email).iqd);
    }

    synchronized boolean pinIs(String email, String pin) {
        return !wrongPin(byEmail(email), pin);
    }

    synchronized boolean passwordIs(String email, String password) {
        return byEmail(email).password.equals(password);
    }

    synchronized List<String> soldCodes() {
        List<String> out = new ArrayList<>();
        vouchers.forEach(v -> v.codes.stream().filter(c -> c.soldTo != null).forEach(c -> out.add(c.code)));
        return out;
    }

    synchronized JsonObject profile(String email) {
        User u = byEmail(email);
        return u == null ? null : publicView(u);
    }

    synchronized JsonArray statement(String email) {
        User u = byEmail(email);
        JsonArray rows = new JsonArray();
        statementOf(u, null).forEach(t -> rows.add(txView(t, u)));
        return rows;
    }
}
