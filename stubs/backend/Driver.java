// Stands in for the app's REST backend, which can't be had here: the per-driver in-memory state of
// LocalBackend (profile, status, credit and transactions, ratings, shifts, incentives,
// notifications, queued events), seeded in code from the phone number at first login, and the
// fixed support catalogue (Seed).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.LocalBackend.map;
import static backend.LocalBackend.time;

final class Driver {
    static final int TERMS_VERSION = 3;

    final String phone, uniqueId, firstName, lastName;
    final int id;
    int status = LocalBackend.UNAVAILABLE, unavailabilityMinutes, trafficLicense, regularOffer = 1,
            approvedTerms = TERMS_VERSION, changeLogSeen, offerCount, cancelCount, acceptedCount;
    String fcmToken, banReason, photoUrl, cellphone, pendingCellphone; // the number on the profile, one waiting for its code
    long bannedUntil;
    boolean worksInShifts;
    boolean profileApproved = true; // false: the profile asks the driver for the petrol form
    boolean netPriceShown = true, bothPricesShown; // the commission experiment's group: an offer shows its net price, or both prices
    Map<String, Object> license, insurance; // the licence and the vehicle's insurance on the profile, none until known
    int cashOutMethod = 2; // 1 daily, 2 instant (the app's *_CASH_OUT_TYPE)
    String cardNumber, iban, ibanHolder, ibanBank, ibanToken;
    String[] pendingIban; // iban, holder, bank waiting for the SMS confirmation
    long ibanSince;
    final Map<String, Double> payments = new LinkedHashMap<>(); // gateway payment id -> amount
    double lat = 33.3152, lng = 44.3661, balance = 25000, salary = 150000;
    final int[] ratings = {0, 0, 1, 2, 8, 30}; // count per star, index 1..5
    final List<Map<String, Object>> transactions = new ArrayList<>();
    final List<Object> pendingEvents = new ArrayList<>();
    final List<String> acks = new ArrayList<>();
    final Map<String, String> faqFeedback = new HashMap<>();
    final Map<String, Map<String, byte[]>> uploads = new LinkedHashMap<>(); // "documents"/"vehicle" -> kind (card_front, ...) -> the image last sent
    final Map<String, String> vehicle = new LinkedHashMap<>(); // the vehicle form's VIN and year last sent
    final Set<String> inReview = new HashSet<>(); // "documents"/"vehicle" sent for review (a pending edit request)
    private final List<Map<String, Object>> notifications = new ArrayList<>();
    private final List<Map<String, Object>> shiftPlan = new ArrayList<>();
    private final Map<Integer, Integer> bookings = new LinkedHashMap<>(); // bookingId -> shiftSettingID
    private final List<Map<String, Object>> finishedShifts = new ArrayList<>();
    private Integer onGoingBooking;

    Driver(String phone, int id) {
        this.phone = phone;
        this.cellphone = phone;
        this.id = id;
        this.uniqueId = "D" + id;
        String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
        this.firstName = "Driver";
        this.lastName = tail;
        addTransaction(1, "Opening balance", balance, 0, "seed-" + id);
        addNotification(id * 10 + 1, "Welcome", "Welcome aboard, " + firstName + " " + lastName, true);
        addNotification(id * 10 + 2, "Weekly tips", "Stay online at peak hours to get more offers", false);
        // The coming shifts, from the next full hour on: a reserved one is never already over.
        long start = (System.currentTimeMillis() / 3_600_000L + 1) * 3_600_000L;
        String[] names = {"Early", "Middle", "Late"};
        for (int i = 0; i < names.length; start += (4 + i++) * 3_600_000L) planShift(names[i], start, start + (4 + i) * 3_600_000L);
    }

    String email() {
        return "driver" + id + "@drivers.example";
    }

    double rating() {
        int n = 0, sum = 0;
        for (int s = 1; s <= 5; s++) { n += ratings[s]; sum += s * ratings[s]; }
        return n == 0 ? 5.0 : Math.round(sum * 100.0 / n) / 100.0;
    }

    Map<String, Object> profileJson() {
        Map<String, Object> p = map("rating", rating(), "approved_terms_version", approvedTerms, "city_id", 1,
                "unique_id", uniqueId, "referral_code", "REF" + id, "is_profile_approved", profileApproved,
                "personal_info", map("first_name", firstName, "last_name", lastName,
                        "cellphone", cellphone, "email", email(), "id_number", String.valueOf(1_000_000 + id),
                        "photo_url", photoUrl),
                "vehicle_info", vehicleInfo(),
                "service_type", map("is_delivery", true, "type", 1, "name", "Eco",
                        "can_change_regular_offer_state", true, "receive_regular_offer", regularOffer),
                "financial_info", map("holder_name", firstName + " " + lastName),
                // The offer options the profile allows: eco and the traffic (1) and pollution (1, 2) zones follow the
                // driver's last choices; this backend makes no in-ride offers.
                "new_service_package_shown", map("canChangeServiceType", true, "canReceiveEcoOffers", regularOffer == 1,
                        "canReceiveTrafficControlOffers", trafficLicense == 1, "canReceivePollutionControlOffers", trafficLicense != 0,
                        "canReceiveInRideOffer", false));
        if (license != null) p.put("license", license);
        return p;
    }

    /** The vehicle on the profile: the seeded one, with what the vehicle form sent last. */
    private Map<String, Object> vehicleInfo() {
        Map<String, Object> v = map("vin", "VIN" + id, "production_year", "2019", "has_traffic_license", trafficLicense,
                "plate_number_url", null);
        vehicle.forEach(v::put);
        if (insurance != null) v.put("insurance", insurance);
        return v;
    }

    /** The profile photo: a placeholder avatar (head and shoulders on a plain ground) drawn here as a PNG. */
    byte[] photo() {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0xE0E6EC));
        g.fillRect(0, 0, 96, 96);
        g.setColor(new java.awt.Color(0x7A8A99));
        g.fillOval(30, 14, 36, 36);
        g.fillOval(14, 56, 68, 60);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    void addTransaction(int type, String description, double creditor, double debtor, String relation) {
        transactions.add(0, map("driver_id", uniqueId, "transaction_type", type, "transaction_reference", "T" + (transactions.size() + 1),
                "relation_id", relation, "creditor", creditor, "debtor", debtor, "description", description,
                "current_balance", String.valueOf(balance), "created_at", time(System.currentTimeMillis())));
    }

    /** A finished cash ride: the commission is taken from the credit and the passenger rates 5. */
    void rideFinished(LocalBackend.Ride ride, int txId) {
        double commission = Math.round(ride.price * 0.15);
        balance -= commission;
        addTransaction(2, "Commission of ride " + ride.id, 0, commission, ride.id);
        ratings[5]++;
        finishedRides++;
        if (onGoingBooking != null) deliveredInShift++;
    }

    private int deliveredInShift, finishedRides;

    // ---- shifts

    Map<String, Object> currentShift() {
        if (onGoingBooking == null) return null;
        return shiftItem(bookings.get(onGoingBooking), onGoingBooking, "ON_GOING");
    }

    private Map<String, Object> shiftItem(int settingId, int bookingId, String state) {
        Map<String, Object> s = new LinkedHashMap<>(shiftPlan.get(settingId - 1));
        int booked = 0;
        for (int v : bookings.values()) if (v == settingId) booked++;
        s.put("full", booked >= (int) s.get("capacity"));
        s.put("shiftBookingID", bookingId);
        s.put("status", state);
        s.put("acceptanceRatio", offerCount == 0 ? 100 : acceptedCount * 100 / offerCount);
        s.put("deliveredOrderCount", bookingId != 0 && bookingId == (onGoingBooking == null ? -1 : onGoingBooking) ? deliveredInShift : 0);
        s.put("workingTime", 0);
        return s;
    }

    Map<String, Object> shifts(String kind) {
        List<Object> list = new ArrayList<>();
        switch (kind) {
            case "available":
                for (Map<String, Object> s : shiftPlan) {
                    int sid = (int) s.get("shiftSettingID");
                    if (!bookings.containsValue(sid)) list.add(shiftItem(sid, 0, "NOT_STARTED"));
                }
                break;
            case "reserved":
                bookings.forEach((b, sid) -> list.add(shiftItem(sid, b, b.equals(onGoingBooking) ? "ON_GOING" : "NOT_STARTED")));
                break;
            default:
                list.addAll(finishedShifts);
        }
        int orders = 0;
        for (Map<String, Object> f : finishedShifts) orders += (int) f.get("deliveredOrderCount");
        return map("shifts", list, "zones", List.of(map("id", 1, "name", "Central")), "noOfDays", 1,
                "cancelledShiftCount", 0, "totalShiftCount", bookings.size() + finishedShifts.size(),
                "totalOrderCount", orders, "totalWorkingTime", 0);
    }

    int reserveShift(int settingId, int bookingId) {
        if (settingId < 1 || settingId > shiftPlan.size()) throw new LocalBackend.HttpError(404, "shift " + settingId + " not found");
        if (bookings.containsValue(settingId)) throw new LocalBackend.HttpError(409, "shift " + settingId + " already reserved");
        bookings.put(bookingId, settingId);
        if (onGoingBooking == null) { onGoingBooking = bookingId; deliveredInShift = 0; }
        return bookingId;
    }

    /** Books a shift of its own hours (e.g. one reserved days ago); the first booking is the one in progress. */
    void bookShift(long start, long end, int bookingId) {
        planShift("Booked", start, end);
        reserveShift(shiftPlan.size(), bookingId);
    }

    /** Adds a shift from [start] to [end] (epoch ms) to the plan, as the next shiftSettingID. */
    private void planShift(String name, long start, long end) {
        shiftPlan.add(map("shiftSettingID", shiftPlan.size() + 1, "name", name, "day", time(start).substring(0, 10),
                "startDate", time(start), "endDate", time(end), "capacity", 10, "zoneName", "Central"));
    }

    int cancelShift(int bookingId) {
        Integer sid = bookings.remove(bookingId);
        if (sid == null) throw new LocalBackend.HttpError(404, "booking " + bookingId + " not found");
        if (Integer.valueOf(bookingId).equals(onGoingBooking)) onGoingBooking = null;
        return sid;
    }

    boolean finishShift() {
        if (onGoingBooking == null) throw new LocalBackend.HttpError(409, "no shift in progress");
        Map<String, Object> done = shiftItem(bookings.remove(onGoingBooking), onGoingBooking, "FINISHED");
        finishedShifts.add(done);
        onGoingBooking = null;
        status = LocalBackend.UNAVAILABLE;
        return true;
    }

    // ---- incentives

    List<Object> incentives(boolean history) {
        List<Object> out = new ArrayList<>();
        int rides = finishedRides;
        if (!history) {
            out.add(incentive(1, "Weekend target", 2, 2, "Finish 20 rides this weekend", rides, 20));
            out.add(incentive(2, "Next week bonus", 1, 1, "Starts next week", 0, 50));
        } else {
            out.add(incentive(3, "Last month target", 2, 3, "Finished", 40, 40));
        }
        return out;
    }

    private Map<String, Object> incentive(int n, String title, int type, int status, String desc, int done, int target) {
        return map("id", id * 100L + n, "incentive_id", (long) n, "title", title, "type", type, "status", status,
                "description", desc, "rules_description", "Rides count when finished", "start", time(System.currentTimeMillis() - 86_400_000L),
                "end", time(System.currentTimeMillis() + 6 * 86_400_000L), "remaining_time", 6 * 86_400L,
                "payment", map("type", 1, "status", done >= target ? 2 : 1, "amount", 10000),
                "metrics", List.of(map("type", 1, "value", done, "target", target)), "steps", List.of());
    }

    // ---- notifications

    void addNotification(int nid, String title, String summary, boolean high) {
        notifications.add(0, map("id", nid, "title", title, "summary", summary, "url", null, "image_url", null,
                "high_priority", high, "tags", List.of(), "date_time", time(System.currentTimeMillis()), "is_seen", 0));
    }

    int unseenNotifications() {
        int n = 0;
        for (Map<String, Object> m : notifications) if ((int) m.get("is_seen") == 0) n++;
        return n;
    }

    Map<String, Object> notificationPage(int page) {
        int size = 10;
        List<Object> list = new ArrayList<>();
        if (page == 0) { // latest high-priority unseen ones
            for (Map<String, Object> m : notifications)
                if ((boolean) m.get("high_priority") && (int) m.get("is_seen") == 0) list.add(m);
            return map("page_number", 0, "has_next", false, "messages", list);
        }
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(notifications.size(), from + size); i++) list.add(notifications.get(i));
        return map("page_number", page, "has_next", notifications.size() > from + size, "messages", list);
    }

    void markSeen(Set<Integer> ids, int status) {
        for (Map<String, Object> m : notifications)
            if (ids.isEmpty() || ids.contains((Integer) m.get("id"))) m.put("is_seen", status);
    }
}

/** The fixed support catalogue (categories, subcategories/FAQ). */
final class Seed {
    private static final List<Map<String, Object>> SUBS = List.of(
            sub(11, 1, "Problem with a ride", "Tell us what went wrong on the ride.", 2, 1),
            sub(12, 1, "Passenger left an item", "Send the ride and a description of the item.", 2, 1),
            sub(13, 1, "Question about fares", "Tell us what you want to know about fares.", 2, 0),
            sub(21, 2, "Wrong commission", "Tell us which transaction looks wrong.", 2, 2),
            sub(22, 2, "How is my credit calculated?", "Credit is your cash rides' commission subtracted from top-ups.", 1, 0),
            sub(31, 3, "How do I go online?", "Tap the go-online button on the dashboard.", 1, 0),
            sub(32, 3, "My account is blocked", "Call support to have your account checked.", 4, 0));

    private static Map<String, Object> sub(int id, int cat, String title, String content, int type, int relation) {
        return map("id", id, "cat_id", cat, "title", title, "content", content, "type", type, "relation", relation,
                "is_frequent", type == 1, "is_new", false, "icon_url", null, "weight", id, "frequent_weight", id, "user_response", 0);
    }

    static List<Map<String, Object>> subcategories() {
        return SUBS;
    }

    /** A choice list of the profile config: the names with ids from 1. */
    static List<Object> names(String... names) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < names.length; i++) out.add(map("id", i + 1, "name", names[i]));
        return out;
    }

    static List<Object> categories() {
        String[] titles = {"Rides", "Payments", "App"};
        List<Object> out = new ArrayList<>();
        for (int c = 1; c <= titles.length; c++) {
            List<Object> subs = new ArrayList<>();
            for (Map<String, Object> s : SUBS) if ((int) s.get("cat_id") == c) subs.add(s);
            out.add(map("id", c, "title", titles[c - 1], "description", titles[c - 1] + " questions", "icon_url", null,
                    "weight", c, "sub_cat", subs));
        }
        return out;
    }
}
