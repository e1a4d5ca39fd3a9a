// Stands in for the app's REST backend (OAuth/OTP, driver config, dashboard status, rides and
// offers, support tickets, profile, financial, history, incentives, reports, shifts,
// notifications), which can't be had here. A small loopback server with in-memory state, written
// from the app's Retrofit interfaces and entity classes: it routes by path and method whatever the
// host (all the *.example hosts share it), and every answer is computed from the request and state.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalBackend {
    private static final Logger LOG = Logger.getLogger("LocalBackend");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    // Driver status codes (DriverStatusEnum) and car ride states (RideStatusEnum).
    static final int AVAILABLE = 1, UNAVAILABLE = 2;
    static final int ACCEPTED = 2, ARRIVED = 3, BOARDED = 4, FINISHED = 5,
            CANCELLED_BY_PASSENGER = 6, CANCELLED_BY_DRIVER = 7, FIRST_DEST = 16, SECOND_DEST = 17;
    static final int PENDING = 1; // offer not yet accepted (RideStatusEnum.STARTED)

    private final HttpServer server;
    private final ExecutorService executor;
    private final int mqttPort;
    private final EventPublisher publisher;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final List<Route> routes = new ArrayList<>();
    private volatile long accessTokenTtlSeconds = 3600;

    // In-memory state; every access is under synchronized(this).
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, Driver> drivers = new LinkedHashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, Ride> rides = new LinkedHashMap<>();
    private final Map<String, Ticket> tickets = new LinkedHashMap<>();
    private final Map<String, Double> vouchers = new HashMap<>();
    private String lastLoggedIn;
    private final List<String> requests = new ArrayList<>();

    // ---------------------------------------------------------------- life cycle

    private LocalBackend(int port, int mqttPort, EventPublisher publisher) throws IOException {
        this.mqttPort = mqttPort;
        this.publisher = publisher;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        defineRoutes();
    }

    public static LocalBackend start(int port, int mqttPort, EventPublisher publisher) {
        try {
            LocalBackend b = new LocalBackend(port, mqttPort, publisher);
            b.server.start();
            LOG.info("LocalBackend listening on 127.0.0.1:" + b.port() + ", MQTT broker port " + mqttPort);
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---------------------------------------------------------------- test hooks

    /** The OTP code last issued for this phone number, or null. */
    public synchronized String lastOtpFor(String phone) {
        Otp o = otps.get(normalizePhone(phone));
        return o == null ? null : o.code;
    }

    /** Lifetime of access tokens issued from now on (to let a test see expiry and refresh). */
    public void setAccessTokenTtlSeconds(long seconds) {
        this.accessTokenTtlSeconds = seconds;
    }

    /** Expires every access token of the phone's driver at once (the refresh token stays valid). */
    public synchronized void expireAccessTokens(String phone) {
        String p = normalizePhone(phone);
        accessTokens.values().removeIf(s -> s.phone.equals(p));
    }

    /** Creates an offer for the driver last logged in; returns its ride id. */
    public String createOffer() {
        String phone;
        synchronized (this) {
            phone = lastLoggedIn;
        }
        if (phone == null) throw new IllegalStateException("no driver has logged in yet");
        return createOffer(phone, 35.6892, 51.3890, 35.7000, 51.4100, 45000);
    }

    /**
     * Creates a ride offer for the phone's driver (who must have logged in once), publishes it on the
     * driver's events topic and queues it for the location-update poll. Returns the ride id.
     */
    public String createOffer(String phone, double originLat, double originLng,
                              double destinationLat, double destinationLng, int price) {
        Ride r;
        synchronized (this) {
            Driver d = drivers.get(normalizePhone(phone));
            if (d == null) throw new IllegalArgumentException("unknown driver " + phone);
            r = new Ride();
            r.id = String.valueOf(ids.incrementAndGet());
            r.driver = d;
            r.state = PENDING;
            r.bikerStatus = "PENDING";
            r.price = price;
            r.oLat = originLat; r.oLng = originLng; r.dLat = destinationLat; r.dLng = destinationLng;
            r.passengerName = "Passenger " + r.id;
            r.passengerPhone = "+96477" + String.format(java.util.Locale.ROOT, "%08d", Integer.parseInt(r.id));
            r.created = System.currentTimeMillis();
            rides.put(r.id, r);
            d.offerCount++;
        }
        raise(r.driver, "box_new_driver_ride", offerJson(r));
        return r.id;
    }

    /** Records a ride the phone's driver finished earlier (a driver not yet logged in is made known); returns its id. */
    public synchronized String addFinishedRide(String phone, int price) {
        Ride r = pastRide(phone, FINISHED, "DELIVERED");
        r.price = price;
        r.finished = r.created;
        r.driver.rideFinished(r, ids.incrementAndGet());
        return r.id;
    }

    /** Records a ride the phone's driver cancelled earlier; falsePositive marks the cancellation as allowed. Returns its id. */
    public synchronized String addCancelledRide(String phone, boolean falsePositive) {
        Ride r = pastRide(phone, CANCELLED_BY_DRIVER, "CANCELLED");
        r.falsePositive = falsePositive;
        return r.id;
    }

    private Ride pastRide(String phone, int state, String bikerStatus) {
        Ride r = new Ride();
        r.id = String.valueOf(ids.incrementAndGet());
        r.driver = known(phone);
        r.state = state;
        r.bikerStatus = bikerStatus;
        r.oLat = 35.6892; r.oLng = 51.3890; r.dLat = 35.7000; r.dLng = 51.4100;
        r.passengerName = "Passenger " + r.id;
        r.created = System.currentTimeMillis();
        rides.put(r.id, r);
        return r;
    }

    /** Forgets the rides of the phone's driver, as for a driver who has had none yet. */
    public synchronized void clearRides(String phone) {
        Driver d = known(phone);
        rides.values().removeIf(r -> r.driver == d);
    }

    /** Cancels a ride on the passenger's side (offer or accepted ride) and publishes the event. */
    public void cancelRide(String rideId) {
        Ride r;
        boolean wasOffer;
        synchronized (this) {
            r = rides.get(rideId);
            if (r == null) throw new IllegalArgumentException("unknown ride " + rideId);
            wasOffer = r.state == PENDING;
            r.state = CANCELLED_BY_PASSENGER;
            r.bikerStatus = "CANCELLED";
            r.driver.cancelCount++;
        }
        Map<String, Object> data = map("data", map("msg", "Ride cancelled by passenger", "ride_id", r.id), "version", "1");
        raise(r.driver, wasOffer ? "BOX_CANCEL_OFFER" : "BOX_CANCEL_RIDE", data);
    }

    /** Finishes an accepted order from the back office (force finish) and publishes the event. */
    public void forceFinishRide(String rideId) {
        Ride r;
        synchronized (this) {
            r = rides.get(rideId);
            if (r == null) throw new IllegalArgumentException("unknown ride " + rideId);
            r.state = FINISHED;
            r.bikerStatus = "DELIVERED";
            r.finished = System.currentTimeMillis();
            r.driver.rideFinished(r, ids.incrementAndGet());
        }
        raise(r.driver, "BOX_FORCE_FINISH_RIDE", map("data", map("msg", "Ride finished by support", "ride_id", r.id), "version", "1"));
    }

    /** Changes an order's price in the back office and publishes the updated order. */
    public void updateRidePrice(String rideId, int price) {
        Ride r;
        synchronized (this) {
            r = rides.get(rideId);
            if (r == null) throw new IllegalArgumentException("unknown ride " + rideId);
            r.price = price;
        }
        raise(r.driver, "BOX_RIDE_UPDATE", offerJson(r));
    }

    /** Adds a support answer to a ticket; the ticket turns unseen until the driver reads it. */
    public void addTicketAnswer(String ticketId, String text) {
        synchronized (this) {
            Ticket t = tickets.get(ticketId);
            if (t == null) throw new IllegalArgumentException("unknown ticket " + ticketId);
            t.addMessage(text, Ticket.FROM_SUPPORT);
            t.seen = 0;
            t.hasNote = true;
        }
    }

    /** The ride or transaction a ticket is about (its relation_value), or null. */
    public synchronized String ticketRelationValue(String ticketId) {
        Ticket t = tickets.get(ticketId);
        return t == null ? null : t.relationValue;
    }

    /** Ids of the phone's tickets, oldest first. */
    public synchronized List<String> ticketIdsOf(String phone) {
        List<String> out = new ArrayList<>();
        for (Ticket t : tickets.values()) if (t.driver.phone.equals(normalizePhone(phone))) out.add(t.id);
        return out;
    }

    /** Adds a notification-center message for the phone's driver. */
    public synchronized void addNotification(String phone, String title, String summary, boolean highPriority) {
        Driver d = drivers.get(normalizePhone(phone));
        if (d == null) throw new IllegalArgumentException("unknown driver " + phone);
        d.addNotification(ids.incrementAndGet(), title, summary, highPriority);
    }

    /** Bans the phone's driver from offers for [minutes] (a driver not yet logged in is made known). */
    public synchronized void banFromOffers(String phone, String reason, int minutes) {
        Driver d = known(phone);
        d.banReason = reason;
        d.bannedUntil = System.currentTimeMillis() + minutes * 60_000L;
    }

    /** Makes the phone's driver one whose profile is not approved yet (a driver not yet logged in is made known). */
    public synchronized void disapproveProfile(String phone) {
        Driver d = known(phone);
        d.profileApproved = false;
        // What the profile already knows: the licence's type, validity and issue date and the insurance's end.
        d.license = map("valid_for", 5, "type", map("id", 1, "name", "Motorcycle"), "issuance_date", "2020-05-03T00:00:00");
        d.insurance = map("expiration", "2027-05-03T00:00:00");
    }

    /** Makes the phone's driver one who works in shifts (a driver not yet logged in is made known). */
    public synchronized void requireShifts(String phone) {
        known(phone).worksInShifts = true;
    }

    /** Publishes new terms that the phone's driver has not approved yet. */
    public synchronized void changeTerms(String phone) {
        known(phone).approvedTerms = Driver.TERMS_VERSION - 1;
    }

    /** Books the phone's driver, who works in shifts, a shift from [start] to [end] (epoch ms), in progress until finished. */
    public synchronized void bookShift(String phone, long start, long end) {
        Driver d = known(phone);
        d.worksInShifts = true;
        d.bookShift(start, end, ids.incrementAndGet());
    }

    /** Current state code of a ride (RideStatusEnum value; 1 = offer pending), or -1. */
    public synchronized int rideState(String rideId) {
        Ride r = rides.get(rideId);
        return r == null ? -1 : r.state;
    }

    /** The image the phone's driver last uploaded as the document [kind] (card_front, driving_licence, ...), or null. */
    public synchronized byte[] uploadedDocument(String phone, String kind) {
        Driver d = drivers.get(normalizePhone(phone));
        return d == null ? null : d.uploads.getOrDefault("documents", Map.of()).get(kind);
    }

    /** Every request received so far, as "METHOD /path", oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Issues a single-use top-up voucher worth [amount]; returns its code. */
    public synchronized String issueVoucher(double amount) {
        String code = String.valueOf(100_000_000 + random.nextInt(900_000_000));
        vouchers.put(code, amount);
        return code;
    }

    /** The token of the SMS sent to confirm the phone's driver's new IBAN, or null. */
    public synchronized String lastIbanTokenFor(String phone) {
        Driver d = drivers.get(normalizePhone(phone));
        return d == null ? null : d.ibanToken;
    }

    /** The profile GET /v4/driver/profile answers the phone's driver (who must have logged in once). */
    public synchronized Map<String, Object> profileOf(String phone) {
        return drivers.get(normalizePhone(phone)).profileJson();
    }

    /** The phone's driver's credit, or 0 if unknown. */
    public synchronized double balanceOf(String phone) {
        Driver d = drivers.get(normalizePhone(phone));
        return d == null ? 0 : d.balance;
    }

    /** Current driver status code (1 available, 2 unavailable), or 0 if unknown. */
    public synchronized int driverStatus(String phone) {
        Driver d = drivers.get(normalizePhone(phone));
        return d == null ? 0 : d.status;
    }

    /** The phone's driver, made known now if it has not logged in yet. */
    private Driver known(String phone) {
        return drivers.computeIfAbsent(normalizePhone(phone), this::newDriver);
    }

    /** A driver known from now on, whose profile photo this server serves. */
    private Driver newDriver(String phone) {
        Driver d = new Driver(phone, ids.incrementAndGet());
        d.photoUrl = "http://127.0.0.1:" + port() + "/photos/" + d.uniqueId + ".png";
        return d;
    }

    // ---------------------------------------------------------------- routes

    private void defineRoutes() {
        // OAuth / OTP (login; refresh by the OkHttp authenticator)
        route("POST", "/v3/mutotp/?", false, this::requestOtp);
        route("POST", "/v3/mutotp/auth/?", false, this::login);
        route("POST", "/v1/auth/?", false, this::refresh);
        // Root: config, turing, FCM token
        route("POST", "/v3/driver/config/?", false, this::driverConfig);
        route("GET", "/api/v1/biker/config/?", true, r -> bikerConfig(r.driver));
        route("PUT", "/api/v1/biker/fcm-token/?", true, r -> {
            r.driver.fcmToken = r.bodyString("token", r.bodyString("fcm_token", r.body));
            return map();
        });
        route("POST", "/v2/driver/turing/?", true, r -> map());
        // Dashboard
        route("PATCH", "/v2/driver/status/(-?\\d+)", true, r -> {
            // A driver who works in shifts goes online only within a shift (1072: reserve one).
            if (r.intGroup(1) == AVAILABLE && r.driver.worksInShifts && r.driver.currentShift() == null)
                throw new HttpError(403, 1072, "Reserve a shift to go online");
            r.driver.status = r.intGroup(1);
            r.driver.unavailabilityMinutes = r.bodyInt("unavailability_time", 0);
            return map("x-u", r.driver.uniqueId);
        });
        route("PATCH", "/api/v2/driver/status/(\\d+)", true, r -> {
            r.driver.status = r.intGroup(1);
            r.driver.unavailabilityMinutes = r.bodyInt("unavailability_time", 0);
            return map("data", r.driver.currentShift());
        });
        route("PATCH", "/v2/driver/license/(\\d+)", true, r -> {
            r.driver.trafficLicense = r.intGroup(1);
            return map("has_traffic_license", r.driver.trafficLicense);
        });
        route("PATCH", "/v2/driver/regular/(\\d+)", true, r -> {
            r.driver.regularOffer = r.intGroup(1);
            return map("receive_regular_offer", r.driver.regularOffer);
        });
        route("PATCH", "/v2/driver/terms/approve/?", true, r -> {
            r.driver.approvedTerms = Driver.TERMS_VERSION;
            return map();
        });
        route("PATCH", "/v2/driver/update/(\\d+)/seen", true, r -> {
            r.driver.changeLogSeen = r.intGroup(1);
            return map();
        });
        route("GET", "/v2/driver/about/?", true, r -> map("title", "Local backend", "content",
                "Driver app backend running on loopback", "version", Driver.TERMS_VERSION));
        // Online session, offers and ride flow
        route("GET", "/v2/driver/ride/?", true, r -> activeRides(r.driver));
        route("PATCH", "/v2/driver/ride/([^/]+)/(accept|arrive|arrive-first-destination|arrive-second-destination|boarded|pre-finish|finish|cancel)",
                true, this::rideAction);
        route("PATCH", "/v2/driver/ride/([^/]+)/rating/(\\d+)", true, r -> {
            ownRide(r, r.group(1)).passengerRating = r.intGroup(2);
            return map();
        });
        route("PATCH", "/v4/driver/ride/([^/]+)/rating", true, r -> {
            ownRide(r, r.group(1)).passengerRating = r.bodyInt("rate", r.bodyInt("rating", 0));
            return map();
        });
        route("GET", "/v4/driver/ride/([^/]+)/rating-reasons", true, r -> {
            ownRide(r, r.group(1));
            return map("reasons", List.of(map("id", 1, "text", "Late"), map("id", 2, "text", "Rude")));
        });
        route("GET", "/v2/driver/ride/([^/]+)/reject-reason", true, r -> {
            ownRide(r, r.group(1));
            List<Object> reasons = List.of(map("id", 1, "text", "Passenger asked to cancel"),
                    map("id", 2, "text", "Origin too far"), map("id", 3, "text", "Car problem"));
            return map("reject_offer_reasons", reasons, "cancel_ride_reasons", reasons);
        });
        route("PATCH", "/v3/driver/ride/([^/]+)/reject-reason/(\\d+)", true, r -> {
            ownRide(r, r.group(1)).cancelReason = r.intGroup(2);
            return map();
        });
        route("GET", "/v2/driver/ride/([^/]+)/receipt", true, r -> receipt(ownRide(r, r.group(1))));
        route("PUT", "/api/v3/accept-order/?", true, this::bikerAccept);
        route("PUT", "/api/v3/update-order/?", true, this::bikerUpdate);
        route("POST", "/v1/driver/update/?", true, this::locationUpdate);
        route("POST", "/v1/driver/event/ack/?", true, r -> {
            r.driver.acks.add(r.bodyString("id", ""));
            return map();
        });
        // Support tickets
        route("GET", "/support/v1/ticket/?", true, this::listTickets);
        route("POST", "/support/v1/ticket/?", true, this::createTicket);
        route("GET", "/support/v1/ticket/count/?", true, r -> map("count", unseenTickets(r.driver), "err", 0, "err_msg", null));
        route("GET", "/support/v1/ticket/detail/([^/]+)", true, r -> map("err", 0, "err_msg", null,
                "ticket", ownTicket(r, r.group(1)).detailJson()));
        route("PATCH", "/support/v1/ticket/seen/([^/]+)", true, r -> {
            ownTicket(r, r.group(1)).seen = 1;
            return map("err", 0, "err_msg", null);
        });
        route("POST", "/support/v1/ticket/([^/]+)/feedback", true, r -> {
            ownTicket(r, r.group(1)).feedback = r.bodyInt("feedback", 0);
            return map("err", 0, "err_msg", null);
        });
        // Support categories / FAQ
        route("GET", "/support/v1/cat/?", true, r -> map("categories", Seed.categories()));
        route("GET", "/support/v1/subcats/?", true, r -> {
            int relation = r.queryInt("relation", 0);
            List<Object> subs = new ArrayList<>();
            for (Map<String, Object> s : Seed.subcategories())
                if (relation == 0 || relation == (int) s.get("relation")) subs.add(s);
            return map("sub_cats", subs, "err", 0, "err_msg", null, "page", 1, "page_size", subs.size());
        });
        route("GET", "/support/v1/subcat/(\\d+)", true, r -> {
            for (Map<String, Object> s : Seed.subcategories())
                if (s.get("id").equals(r.intGroup(1))) return map("err", 0, "err_msg", null, "sub_cat", s);
            throw new HttpError(404, "subcategory not found");
        });
        route("POST", "/support/v1/feedback/?", true, r -> {
            r.driver.faqFeedback.put(r.bodyString("sub_cat_id", r.bodyString("id", "?")), r.body);
            return map();
        });
        route("GET", "/support/v1/banners/?", true, r -> map("banners", List.of()));
        // Banning notice: the driver's active ban records; deactivation_type 1 is a ban from offers
        route("GET", "/ub/api/v1/drivers/records/?", true, r -> map("banning_records",
                r.driver.bannedUntil > System.currentTimeMillis() ? List.of(map("id", 1, "is_permanent", false,
                        "title", r.driver.banReason, "description", r.driver.banReason, "until", r.driver.bannedUntil * 1_000_000L,
                        "deactivation_type", 1, "reason_id", 1)) : List.of()));
        // Profile
        route("GET", "/v4/driver/profile/?", true, r -> r.driver.profileJson());
        route("GET", "/photos/(D\\d+)\\.png", false, r -> new Binary("image/png", drivers.values().stream()
                .filter(d -> d.uniqueId.equals(r.group(1))).findFirst()
                .orElseThrow(() -> new HttpError(404, "no photo " + r.path)).photo()));
        // Edit requests (1 vehicle, 2 documents): status 1 (pending) once the driver has sent one for review, else 0
        route("GET", "/dp/v1/driver/requests/types/(1|2)", true, r -> map("status",
                r.driver.inReview.contains(r.group(1).equals("1") ? "vehicle" : "documents") ? 1 : 0));
        // The uploaded documents are sent for review once the card's front and back, the licence and the insurance card are up
        route("PUT", "/dp/v1/driver/documents/?", true, r -> {
            if (!r.driver.uploads.getOrDefault("documents", Map.of()).keySet().containsAll(List.of("card_front", "card_back", "driving_licence", "insurance_card")))
                throw new HttpError(422, "card_front, card_back, driving_licence and insurance_card are required");
            r.driver.inReview.add("documents");
            return map();
        });
        route("POST", "/dp/v1/driver/(vehicle/)?documents", true, r -> {
            Map<String, byte[]> parts = r.parts();
            if (!parts.containsKey("kind") || !parts.containsKey("file")) throw new HttpError(422, "kind and file are required");
            r.driver.uploads.computeIfAbsent(r.group(1) == null ? "documents" : "vehicle", k -> new LinkedHashMap<>())
                    .put(new String(parts.get("kind"), StandardCharsets.UTF_8), parts.get("file"));
            return map();
        });
        // The choices of the vehicle and licence forms
        route("GET", "/v3/driver/profile/config/?", true, r -> map("license_valid_for", List.of(2, 5, 10),
                "license_type", List.of(map("id", 1, "value", "Motorcycle"), map("id", 2, "value", "Car")),
                "max_insurance_date", 365, "max_license_issuance_date", 3650, "vin_support_url", null,
                "colors", Seed.names("White", "Black", "Silver", "Red"), "models", Seed.names("Honda CG125", "Yamaha YBR", "Bajaj Pulsar"),
                "fuel_types", Seed.names("Petrol", "Electric"), "plate_types", Seed.names("Normal", "Temporary new", "Temporary old"),
                "plate_characters", Seed.names("A", "B", "C", "D"), "max_production_year", 2026, "min_production_year", 2010));
        // Vehicle editing: the form's VIN and production year go on the profile's vehicle info
        route("PUT", "/dp/v1/driver/vehicle/?", true, r -> {
            JsonObject b = r.json();
            for (String k : new String[] {"vin", "production_year"})
                if (b.has(k) && !b.get(k).isJsonNull()) r.driver.vehicle.put(k, b.get(k).getAsString());
            r.driver.inReview.add("vehicle");
            return map();
        });
        // Phone number change: a code goes to the new number (kept as an OTP under it), the code puts it on the profile
        route("POST", "/dp/v1/driver/phone/otp/?", true, r -> {
            String phone = normalizePhone(r.bodyString("phone", "").replaceFirst("^0", "+964"));
            if (!phone.matches("\\+964\\d{10}")) throw new HttpError(422, "phone is invalid");
            sendCode(phone, 60_000);
            r.driver.pendingCellphone = phone;
            return map();
        });
        route("PUT", "/dp/v1/driver/phone/?", true, r -> {
            Otp otp = r.driver.pendingCellphone == null ? null : otps.get(r.driver.pendingCellphone);
            if (otp == null || otp.expiresAt < System.currentTimeMillis() || !otp.code.equals(r.bodyString("verification_code", "").trim()))
                throw new HttpError(422, "The verification code is wrong");
            otps.remove(r.driver.pendingCellphone);
            r.driver.cellphone = r.driver.pendingCellphone;
            r.driver.pendingCellphone = null;
            return map("phone", r.driver.cellphone);
        });
        // The petrol form: the licence, VIN and insurance go on the profile, which is then approved
        route("POST", "/v3/driver/profile/?", true, r -> {
            JsonObject b = r.json(), l = b.has("license") && b.get("license").isJsonObject() ? b.getAsJsonObject("license") : new JsonObject();
            String number = text(l, "number"), vin = text(b, "vin_number"), insurance = text(b, "insurance_number");
            if (number == null || !number.matches("\\d{10}") || vin == null || !vin.matches("[A-Za-z0-9]{17}") || insurance == null || !insurance.matches("\\d{11}"))
                throw new HttpError(422, "license number, vin_number and insurance_number are required");
            r.driver.license = map("number", Long.parseLong(number), "valid_for", l.has("valid_for") ? l.get("valid_for").getAsInt() : 0,
                    "type", map("id", l.has("type") ? l.get("type").getAsInt() : 0, "name", text(l, "type_name")), "issuance_date", text(l, "issuance_date"));
            r.driver.vehicle.put("vin", vin);
            r.driver.insurance = map("number", Long.parseLong(insurance), "expiration", text(b, "insurance_expiration_date"));
            r.driver.profileApproved = true;
            return map();
        });
        // Financial
        route("GET", "/api/v1/balance/cash/?", true, r -> map("balance", r.driver.balance));
        route("GET", "/v2/driver/finance/history/?", true, r -> map("transactions", page(r.driver.transactions, r.queryInt("page", 1))));
        route("GET", "/api/v1/wallet/(cash|salary)/?", true, r -> map(
                "balance", r.group(1).equals("cash") ? r.driver.balance : r.driver.salary,
                "transactions", r.driver.transactions));
        // Debit card and IBAN on file; none until the driver sets them
        route("GET", "/v2/driver/card/?", true, r -> map("status", r.driver.cardNumber == null ? null : map("card_number", r.driver.cardNumber)));
        route("GET", "/v2/driver/iban/?", true, r -> map("holder_name", r.driver.ibanHolder, "iban", r.driver.iban, "bank_name", r.driver.ibanBank,
                "date", r.driver.ibanSince == 0 ? null : map("date", time(r.driver.ibanSince), "timezone_type", 3, "timezone", "UTC")));
        route("PUT", "/v2/driver/card/?", true, r -> {
            String card = r.bodyString("card_number", "").replaceAll("[\\s-]", "");
            if (!card.matches("\\d{16}")) throw new HttpError(422, "card_number must be 16 digits");
            r.driver.cardNumber = card;
            return map();
        });
        // A new IBAN waits for the driver to confirm it with the token sent by SMS (lastIbanTokenFor)
        route("POST", "/v2/driver/iban/?", true, r -> {
            String iban = r.bodyString("iban", "").replaceAll("\\s", "").toUpperCase(java.util.Locale.ROOT);
            String holder = r.bodyString("holder_name", ""), bank = r.bodyString("bank_name", "");
            if (!iban.matches("[A-Z]{2}\\d{2}[A-Z0-9]{10,30}") || !ibanChecksumHolds(iban)) throw new HttpError(422, "iban is invalid");
            if (holder.isBlank() || bank.isBlank()) throw new HttpError(422, "holder_name and bank_name are required");
            r.driver.pendingIban = new String[]{iban, holder, bank};
            r.driver.ibanToken = token();
            return map();
        });
        route("POST", "/v2/driver/iban/resend/1", true, r -> {
            if (r.driver.pendingIban == null) throw new HttpError(409, "no IBAN is waiting for confirmation");
            r.driver.ibanToken = token();
            return map();
        });
        route("POST", "/v2/driver/iban/confirm/([^/]+)", true, r -> {
            if (r.driver.pendingIban == null || !r.group(1).equals(r.driver.ibanToken)) throw new HttpError(404, "confirmation token is invalid");
            String[] p = r.driver.pendingIban;
            r.driver.iban = p[0]; r.driver.ibanHolder = p[1]; r.driver.ibanBank = p[2];
            r.driver.ibanSince = System.currentTimeMillis();
            r.driver.pendingIban = null;
            r.driver.ibanToken = null;
            return map();
        });
        // Top-up: online payment through a gateway page (not served here) and vouchers (issueVoucher)
        // One gateway is offered (provider 1); it has no icon, so the row draws its bundled card icon.
        route("GET", "/v1/driver/finance/ipg/providers/?", true, r -> map("ipg_providers",
                List.of(map("provider", 1, "title", "Bank gateway", "is_enabled", true))));
        route("POST", "/v2/driver/finance/online-payment/?", true, r -> {
            if (r.queryInt("provider", -1) < 0) throw new HttpError(422, "provider is not available");
            double amount = r.bodyDouble("amount", 0);
            if (amount < 1000 || amount > 400_000) throw new HttpError(422, "amount is out of range");
            String id = String.valueOf(ids.incrementAndGet());
            r.driver.payments.put(id, amount);
            return map("redirect_url", "http://127.0.0.1:" + port() + "/ipg/pay/" + id,
                    "callback_url", "http://127.0.0.1:" + port() + "/ipg/callback/" + id);
        });
        route("PUT", "/v2/driver/finance/voucher/?", true, r -> {
            Double amount = vouchers.remove(r.bodyString("voucher_code", ""));
            if (amount == null) throw new HttpError(422, "voucher code is invalid or used");
            r.driver.balance += amount;
            r.driver.addTransaction(3, "Voucher top-up", amount, 0, "voucher");
            return map("amount", amount);
        });
        // Cash-out: the credit is cashable while it is above zero; with none the method is blocked (3)
        route("GET", "/v2/driver/finance/cashout/method/?", true, r -> map("method", r.driver.cashOutMethod));
        route("POST", "/v2/driver/finance/cashout/method/?", true, r -> {
            int method = r.bodyInt("method", 0);
            if (method != 1 && method != 2) throw new HttpError(422, "method is invalid");
            r.driver.cashOutMethod = method;
            return map("message", null);
        });
        route("GET", "/v2/driver/finance/cashout/instant/?", true, r -> map("method", r.driver.balance > 0 ? r.driver.cashOutMethod : 3));
        route("POST", "/v2/driver/finance/cashout/instant/?", true, r -> {
            double amount = r.driver.balance;
            if (amount <= 0) throw new HttpError(422, "You have no cashable credit");
            r.driver.balance = 0;
            r.driver.addTransaction(4, "Instant cash-out", 0, amount, "cashout");
            return map("message", "Cash-out requested");
        });
        // Ride history
        route("GET", "/v2/driver/ride/history/?", true, r -> map("rides", rideHistory(r.driver, r.queryInt("page", 1))));
        // A biker's ride history: the orders over between the query's from and to, page_num and page_size
        route("GET", "/api/v1/biker/orders/?", true, r -> map("records", bikerOrders(r)));
        // Incentives
        route("GET", "/di/v1/driver/incentives(/history)?/?", true, r -> {
            List<Object> list = r.group(1) == null ? r.driver.incentives(false) : r.driver.incentives(true);
            return map("incentives", list, "meta", map("total", list.size(), "pages", 1,
                    "limit", r.queryInt("limit", 30), "page", r.queryInt("page", 1), "prev", "", "next", ""));
        });
        // Reports
        route("GET", "/v2/driver/performance/?", true, r -> performance(r.driver));
        route("GET", "/jajoo/v1/driver/rating/details/?", true, r -> ratingReport(r.driver));
        // Shift
        route("GET", "/api/v1/shift/(available|reserved|finished)/?", true, r -> r.driver.shifts(r.group(1)));
        route("PUT", "/api/v1/shift/reserve/?", true, r -> map("shiftBookingID",
                r.driver.reserveShift(r.bodyInt("shiftSettingID", -1), ids.incrementAndGet())));
        route("PUT", "/api/v1/shift/cancel/?", true, r -> map("shiftSettingID",
                r.driver.cancelShift(r.bodyInt("shiftBookingID", -1))));
        route("PUT", "/api/v1/shift/finish/?", true, r -> map("shouldGoOffline", r.driver.finishShift()));
        // In-app call: calling the passenger is offered while the driver has a ride under way.
        route("GET", "/call/v1/available/?", true, r -> map("available", activeRide(r.driver) != null));
        // Notification center / messages
        route("GET", "/v4/driver/notifications/count/?", true, r -> map("count", r.driver.unseenNotifications()));
        route("GET", "/v4/driver/notifications/list/(\\d+)", true, r -> r.driver.notificationPage(r.intGroup(1)));
        route("PUT", "/v4/driver/notifications/seen/?", true, r -> {
            JsonObject b = r.json();
            java.util.Set<Integer> seenIds = new java.util.HashSet<>();
            if (b.has("notification_ids") && b.get("notification_ids").isJsonArray())
                b.getAsJsonArray("notification_ids").forEach(e -> seenIds.add(e.getAsInt()));
            r.driver.markSeen(seenIds, r.bodyInt("status", 1));
            return map();
        });
    }

    // ---------------------------------------------------------------- handlers: auth

    /** Sends [phone] a new six-digit code, valid for [ttlMillis] (lastOtpFor reads it); returns it. */
    private String sendCode(String phone, long ttlMillis) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        otps.put(phone, new Otp(code, System.currentTimeMillis() + ttlMillis));
        LOG.info("OTP for " + phone + ": " + code);
        return code;
    }

    private Object requestOtp(Req r) {
        String phone = normalizePhone(r.bodyString("cellphone", null));
        if (phone == null || phone.length() < 6) throw new HttpError(422, "cellphone is invalid");
        String code = sendCode(phone, 120_000);
        r.responseHeaders.put("X-Verify-Code", code);
        return map("status", "OK", "method", "sms", "caption", "Code sent by SMS to " + phone, "icon_url", null, "ttl", 120);
    }

    private Object login(Req r) {
        String phone = normalizePhone(r.bodyString("cellphone", null));
        String code = r.bodyString("token", null);
        Otp otp = phone == null ? null : otps.get(phone);
        if (otp == null || code == null || !otp.code.equals(code.trim()))
            throw new HttpError(401, "The verification code is wrong");
        if (otp.expiresAt < System.currentTimeMillis()) throw new HttpError(401, "The verification code has expired");
        otps.remove(phone);
        Driver d = drivers.computeIfAbsent(phone, this::newDriver);
        lastLoggedIn = phone;
        return grant(d, newRefreshToken(d));
    }

    private Object refresh(Req r) {
        Map<String, String> form = r.form();
        String grantType = form.getOrDefault("grant_type", "");
        String phone = refreshTokens.get(form.getOrDefault("refresh_token", ""));
        if (!"refresh_token".equals(grantType) || phone == null) throw new HttpError(401, "invalid refresh token");
        return grant(drivers.get(phone), form.get("refresh_token"));
    }

    private String newRefreshToken(Driver d) {
        String t = token();
        refreshTokens.put(t, d.phone);
        return t;
    }

    private Map<String, Object> grant(Driver d, String refreshToken) {
        String access = token();
        long ttl = accessTokenTtlSeconds;
        accessTokens.put(access, new Session(d.phone, System.currentTimeMillis() + ttl * 1000));
        return map("status", 200, "email", d.email(), "access_token", access, "token_type", "Bearer",
                "refresh_token", refreshToken, "expires_in", ttl, "fullname", d.firstName + " " + d.lastName,
                "is_new_user", d.offerCount == 0 && d.transactions.size() <= 1);
    }

    // ---------------------------------------------------------------- handlers: config

    private Object driverConfig(Req r) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("supported_locales", List.of("en", "ar", "ku"));
        data.put("call_center_number", "+9641000000");
        if (r.driver != null) {
            Driver d = r.driver;
            data.put("current_status", d.status);
            data.put("secondary_go_offline", map("notification", true, "in_offer", true));
            data.put("ack_url", "http://127.0.0.1:" + port() + "/v1/driver/event/ack");
            data.put("normal_location_interval", 10);
            data.put("in_ride_location_interval", 5);
            data.put("real-time", map("emq", map(
                    "protocol", "mqtt",
                    "host", "tcp://127.0.0.1:" + mqttPort,
                    "port", String.valueOf(mqttPort),
                    "tls", false,
                    "ping_interval", 60,
                    "timeout", 30,
                    "clean_session", true,
                    "channels", map(
                            "events", topic(eventsTopic(d), 1),
                            "location", topic("drivers/" + d.id + "/location", 0),
                            "heliograph_receive_topic", topic("heliograph/" + d.id + "/receive", 1),
                            "heliograph_general_topic", topic("heliograph/general", 1)),
                    "jwt_token", null)));
            data.put("profile", d.profileJson());
            data.put("is_ban", d.bannedUntil > System.currentTimeMillis());
            if (d.banReason != null) data.put("ban_msg", d.banReason);
            data.put("xu", "xu-" + d.id);
            data.put("dark_mode", false);
            data.put("insurance", map("url", "http://127.0.0.1:" + port() + "/insurance", "badge", false, "token", d.id));
            data.put("car_fix", map("url", "http://127.0.0.1:" + port() + "/car-fix", "badge", false, "token", d.id));
            // The A/B test campaigns: the commission experiment's settings (a JSON text) for the driver's group.
            data.put("campaigns", map("ride.commission.cancellation.option", "{\"dynamicCommissionNetPriceEnabled\":" + d.netPriceShown
                    + ",\"dynamicCommissionBothPriceEnabled\":" + d.bothPricesShown + "}"));
            data.put("terms", map("version", Driver.TERMS_VERSION, "approved_version", d.approvedTerms));
            data.put("terms_is_updated", d.approvedTerms != Driver.TERMS_VERSION);
            data.put("terms_content", "Terms of service, version " + Driver.TERMS_VERSION);
        }
        return map("status", 200, "data", data);
    }

    private static Map<String, Object> topic(String name, int qos) {
        return map("name", name, "qos", qos, "interval", 0);
    }

    static String eventsTopic(Driver d) {
        return "drivers/" + d.id + "/events";
    }

    private Object bikerConfig(Driver d) {
        Ride active = activeRide(d);
        return map("order", active == null ? null : offerData(active), "shift", d.currentShift());
    }

    // ---------------------------------------------------------------- handlers: rides

    private Ride activeRide(Driver d) {
        for (Ride r : rides.values())
            if (r.driver == d && r.state != PENDING && r.state != FINISHED && r.state < CANCELLED_BY_PASSENGER
                    || r.driver == d && (r.state == FIRST_DEST || r.state == SECOND_DEST)) return r;
        return null;
    }

    private Object activeRides(Driver d) {
        Ride current = activeRide(d);
        Ride next = null;
        for (Ride r : rides.values())
            if (r.driver == d && r != current && r.state == ACCEPTED && current != null && r.created > current.created) next = r;
        return map("ride", current == null ? null : rideJson(current), "next_ride", next == null ? null : rideJson(next));
    }

    private Ride ownRide(Req r, String id) {
        Ride ride = rides.get(id);
        if (ride == null || ride.driver != r.driver) throw new HttpError(404, "ride " + id + " not found");
        return ride;
    }

    private Object rideAction(Req r) {
        Ride ride = ownRide(r, r.group(1));
        String action = r.group(2);
        int s = ride.state;
        switch (action) {
            case "accept":
                if (s != PENDING) throw new HttpError(409, "offer " + ride.id + " is no longer available");
                ride.state = ACCEPTED;
                ride.bikerStatus = "ACCEPTED";
                r.driver.acceptedCount++;
                return map("messages", "Ride accepted", "call", null, "passenger_name", ride.passengerName,
                        "passenger_phone", ride.passengerPhone, "is_chat_enable", true, "x-u", r.driver.uniqueId);
            case "arrive": require(ride, s == ACCEPTED, action); ride.state = ARRIVED; break;
            case "boarded": require(ride, s == ARRIVED, action); ride.state = BOARDED; break;
            case "arrive-first-destination": require(ride, s == BOARDED, action); ride.state = FIRST_DEST; break;
            case "arrive-second-destination": require(ride, s == FIRST_DEST, action); ride.state = SECOND_DEST; break;
            case "pre-finish":
                require(ride, s == BOARDED || s == FIRST_DEST || s == SECOND_DEST, action);
                ride.preFinished = true;
                return map("receipt", receipt(ride), "incremental_amount", 0.0, "ADJUST_MAX_CAP", 0.0, "cash_adjust", false);
            case "finish":
                require(ride, s == BOARDED || s == FIRST_DEST || s == SECOND_DEST, action);
                ride.state = FINISHED;
                ride.bikerStatus = "DELIVERED";
                ride.finished = System.currentTimeMillis();
                r.driver.rideFinished(ride, ids.incrementAndGet());
                break;
            case "cancel":
                require(ride, s == PENDING || s == ACCEPTED || s == ARRIVED, action);
                ride.state = CANCELLED_BY_DRIVER;
                ride.bikerStatus = "CANCELLED";
                r.driver.cancelCount++;
                return map("is_ban", false, "ban_msg", null);
            default: throw new HttpError(404, action);
        }
        return map("ride_id", ride.id, "current_state", ride.state);
    }

    private static void require(Ride ride, boolean ok, String action) {
        if (!ok) throw new HttpError(409, "cannot " + action + " ride " + ride.id + " in state " + ride.state);
    }

    private Object bikerAccept(Req r) {
        Ride ride = ownRide(r, String.valueOf(r.bodyInt("ride_id", -1)));
        if (ride.state != PENDING) throw new HttpError(409, "order " + ride.id + " is no longer available");
        ride.state = ACCEPTED;
        ride.bikerStatus = "ACCEPTED";
        r.driver.acceptedCount++;
        return map("status", 200, "message", "Order accepted", "data", offerData(ride));
    }

    private static final List<String> BIKER_FLOW = List.of("ACCEPTED", "ARRIVED_AT_PICKUP", "PICKED_UP", "ARRIVED_AT_DROPOFF", "DELIVERED");

    private Object bikerUpdate(Req r) {
        Ride ride = ownRide(r, String.valueOf(r.bodyInt("ride_id", -1)));
        // currentStatus is the status the driver's app holds; the order moves on to the next one.
        String at = r.bodyString("currentStatus", null);
        int from = BIKER_FLOW.indexOf(ride.bikerStatus), target = from + 1;
        if (from < 0 || !ride.bikerStatus.equals(at) || target >= BIKER_FLOW.size())
            throw new HttpError(409, "cannot move order " + ride.id + " on from " + at + " (it is " + ride.bikerStatus + ")");
        ride.bikerStatus = BIKER_FLOW.get(target);
        ride.state = new int[]{ACCEPTED, ARRIVED, BOARDED, BOARDED, FINISHED}[target];
        if (ride.state == FINISHED) {
            ride.finished = System.currentTimeMillis();
            r.driver.rideFinished(ride, ids.incrementAndGet());
        }
        return map("status", 200, "message", "Order updated", "data", offerData(ride));
    }

    private Object locationUpdate(Req r) {
        r.driver.lat = r.bodyDouble("lat", r.driver.lat);
        r.driver.lng = r.bodyDouble("lng", r.driver.lng);
        List<Object> events = new ArrayList<>(r.driver.pendingEvents);
        r.driver.pendingEvents.clear();
        return map("time", System.currentTimeMillis() / 1000, "events", events);
    }

    /** Publishes an event on the driver's events topic and keeps it for the location-update poll. */
    private void raise(Driver d, String type, Object data) {
        Map<String, Object> event = map("id", "evt-" + ids.incrementAndGet(), "type", type,
                "data", data, "time", System.currentTimeMillis());
        String topic;
        synchronized (this) {
            d.pendingEvents.add(event);
            topic = eventsTopic(d);
        }
        String json = GSON.toJson(event);
        LOG.info("event " + type + " -> " + topic + ": " + json);
        if (publisher != null) publisher.publish(topic, json);
    }

    private Map<String, Object> offerJson(Ride r) {
        return map("version", "1", "data", offerData(r));
    }

    private Map<String, Object> offerData(Ride r) {
        int id = Integer.parseInt(r.id);
        return map("ride_id", r.id, "price", r.price, "offer_ttl", 30, "show_multi_destination", false,
                // After pick-up the order's current terminal is its drop-off (terminals count from 1).
                "status", r.bikerStatus, "currentTerminal", BIKER_FLOW.indexOf(r.bikerStatus) >= 2 ? 2 : 1, "currentTerminalStatus", r.bikerStatus,
                "meta_data", List.of(map("id", id, "type", "FOOD", "detail", List.of(map("name", "Order " + id, "quantity", 1, "toppings", List.of())))),
                "stops", List.of(stop(r.id + "-1", r.oLat, r.oLng, "Pickup " + id, "PICKUP", "Box " + id),
                        stop(r.id + "-2", r.dLat, r.dLng, "Drop-off " + id, "DROPOFF", "Box " + id)),
                "hybridPaymentStatus", "DRAFT", "hybridPaymentValue", 0.0);
    }

    /** One stop of an order: its place, the contact there and the items it hands over or takes. */
    private static Map<String, Object> stop(String id, double lat, double lng, String address, String type, String item) {
        return map("id", id, "refId", id, "type", type, "paymentType", "PREPAID",
                "location", map("lat", lat, "lng", lng, "formatted_address", address),
                "contact", map("phone", "+9647700000000", "name", type.equals("PICKUP") ? "Vendor" : "Customer"),
                "detail", List.of(map("name", item, "quantity", 1, "toppings", List.of())));
    }

    private static Map<String, Object> address(double lat, double lng, String text) {
        return map("lat", lat, "lng", lng, "formatted_address", text, "formatted_address_offer", text,
                "details", null, "in_central", 0, "in_evenodd", 0, "region", null);
    }

    private Map<String, Object> rideJson(Ride r) {
        return map("ride_id", r.id, "origin", address(r.oLat, r.oLng, "Pickup " + r.id),
                "destination", address(r.dLat, r.dLng, "Drop-off " + r.id), "passenger_phone", r.passengerPhone,
                "passenger_name", r.passengerName, "current_state", r.state, "service_type", 1,
                "is_intercity", false, "is_desired", false, "is_chat_enable", true, "price", r.price);
    }

    private static Map<String, Object> receipt(Ride r) {
        double commission = Math.round(r.price * 0.15);
        return map("ride_id", r.id, "final_price", r.price, "commission", commission,
                "net_income", r.price - commission, "cash_amount", r.price, "credit_amount", 0);
    }

    /** The driver's rides that are over, newest first, 20 a page (an empty page ends the list). */
    private List<Object> rideHistory(Driver d, int page) {
        List<Object> out = new ArrayList<>();
        for (Ride r : rides.values()) {
            if (r.driver != d || r.state == PENDING || r.state == ACCEPTED || r.state == ARRIVED || r.state == BOARDED) continue;
            double commission = Math.round(r.price * 0.15);
            out.add(0, map("origin_lat", r.oLat, "origin_lng", r.oLng, "origin_formatted_address", "Pickup " + r.id,
                    "destination_lat", r.dLat, "destination_lng", r.dLng, "destination_formatted_address", "Drop-off " + r.id,
                    "estimated_duration", 900.0, "estimated_distance", 5200.0,
                    "final_price", r.state == FINISHED ? (double) r.price : 0.0,
                    "net_income", r.state == FINISHED ? r.price - commission : 0.0,
                    "human_readable_id", "R-" + r.id, "latest_ride_status", r.state, "meta", map("false_positive", r.falsePositive),
                    "created_at", time(r.created), "updated_at", time(r.finished == 0 ? r.created : r.finished)));
        }
        return page(out, page);
    }

    /**
     * The driver's orders that are over (DONE or CANCELLED) and were made between the query's from and to
     * (UTC, "yyyy-MM-ddTHH:mm:ss..."), newest first; page_num (1-based) of page_size, past the end empty.
     */
    private List<Object> bikerOrders(Req q) {
        long from = utcSeconds(q.query.get("from"), Long.MIN_VALUE), to = utcSeconds(q.query.get("to"), Long.MAX_VALUE);
        List<Object> out = new ArrayList<>();
        for (Ride r : rides.values()) {
            if (r.driver != q.driver || r.state == PENDING || r.state == ACCEPTED || r.state == ARRIVED || r.state == BOARDED) continue;
            if (r.created / 1000 < from || r.created / 1000 > to) continue;
            out.add(0, map("id", Long.parseLong(r.id), "status", r.state == FINISHED ? "DONE" : "CANCELLED", "price", (double) r.price,
                    "created_at", time(r.created), "pickups", List.of(map("lat", r.oLat, "lng", r.oLng, "formatted_address", "Pickup " + r.id)),
                    "drop_offs", List.of(map("lat", r.dLat, "lng", r.dLng, "formatted_address", "Drop-off " + r.id))));
        }
        int size = Math.max(q.queryInt("page_size", 20), 1), start = Math.min(out.size(), (Math.max(q.queryInt("page_num", 1), 1) - 1) * size);
        return new ArrayList<>(out.subList(start, Math.min(out.size(), start + size)));
    }

    /** Epoch seconds of a UTC date written "yyyy-MM-ddTHH:mm:ss" (anything after is ignored), or [absent] without one. */
    private static long utcSeconds(String date, long absent) {
        if (date == null || date.isEmpty()) return absent;
        try {
            return java.time.LocalDateTime.parse(date.substring(0, Math.min(19, date.length()))).toEpochSecond(java.time.ZoneOffset.UTC);
        } catch (RuntimeException e) {
            throw new HttpError(422, "not a date: " + date);
        }
    }

    /** The 1-based page of [list], 20 a page; past the end it is empty, which ends a paged list. */
    private static <T> List<T> page(List<T> list, int page) {
        int size = 20, from = Math.min(list.size(), (Math.max(page, 1) - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private Object performance(Driver d) {
        int income = 0, rideCount = 0;
        for (Ride r : rides.values()) if (r.driver == d && r.state == FINISHED) { income += r.price; rideCount++; }
        int net = (int) Math.round(income * 0.85);
        Map<String, Object> item = map("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()), "mileage", rideCount * 5.2f,
                "ride_count", rideCount, "offer_count", d.offerCount, "cancel_count", d.cancelCount,
                "accepted_count", d.acceptedCount, "income", map("net", net, "cash", net, "credit", 0, "other", 0));
        return map("performance_mileage", true,
                "monthly", map("total_mileage", rideCount * 5.2f, "total_net_income", net, "total_cash_income", net,
                        "total_credit_income", 0, "total_other_income", 0, "months", List.of(item)),
                "daily", map("updated_at", time(System.currentTimeMillis()), "new_joiner", d.offerCount == 0,
                        "total_mileage", rideCount * 5.2f, "total_net_income", net, "total_cash_income", net,
                        "total_credit_income", 0, "total_other_income", 0, "days", List.of(item)));
    }

    private Object ratingReport(Driver d) {
        Map<String, Object> dist = new LinkedHashMap<>();
        int total = 0;
        for (int star = 1; star <= 5; star++) {
            int n = d.ratings[star];
            total += n;
            dist.put(String.valueOf(star), n);
        }
        return map("average_rating", d.rating(), "label", d.rating() >= 4.5 ? "Excellent" : "Good",
                "rating_message", "Based on your last " + total + " rated rides", "calculation_cycle", 30,
                "rating_distributes", dist, "rating_reasons", map(), "rating_comments", map());
    }

    // ---------------------------------------------------------------- handlers: tickets

    private Object listTickets(Req r) {
        int relation = r.queryInt("relation", 0), status = r.queryInt("status", -1), page = r.queryInt("page", 1);
        List<Object> list = new ArrayList<>();
        for (Ticket t : tickets.values())
            if (t.driver == r.driver && (relation == 0 || t.relation == relation) && (status < 0 || t.status == status))
                list.add(0, t.itemJson());
        int size = 20, from = Math.min(list.size(), (Math.max(page, 1) - 1) * size);
        return map("page", page, "count", list.size(), "page_size", size, "err", 0, "err_msg", null,
                "tickets", list.subList(from, Math.min(list.size(), from + size)));
    }

    private Object createTicket(Req r) {
        String text = r.bodyString("text", "");
        if (text.isBlank()) throw new HttpError(422, "text is required");
        Ticket t = new Ticket();
        t.id = String.valueOf(ids.incrementAndGet());
        t.driver = r.driver;
        t.subCatId = r.bodyInt("subcat_id", 0);
        t.relation = r.bodyInt("relation", 0);
        t.relationValue = r.bodyString("relation_value", null);
        t.text = text;
        t.created = System.currentTimeMillis();
        t.addMessage(text, Ticket.FROM_DRIVER);
        tickets.put(t.id, t);
        return map("time", (int) (t.created / 1000), "err", 0, "err_msg", null, "id", t.id);
    }

    private Ticket ownTicket(Req r, String id) {
        Ticket t = tickets.get(id);
        if (t == null || t.driver != r.driver) throw new HttpError(404, "ticket " + id + " not found");
        return t;
    }

    private int unseenTickets(Driver d) {
        int n = 0;
        for (Ticket t : tickets.values()) if (t.driver == d && t.seen == 0) n++;
        return n;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean auth;
        final Handler handler;

        Route(String method, Pattern path, boolean auth, Handler handler) {
            this.method = method; this.path = path; this.auth = auth; this.handler = handler;
        }
    }

    private void route(String method, String regex, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(regex), auth, h));
    }

    /** A body sent as it is (an image) instead of as JSON. */
    record Binary(String type, byte[] bytes) {}

    static final class HttpError extends RuntimeException {
        final int status, code;

        HttpError(int status, String message) {
            this(status, status, message);
        }

        /** An error whose body carries the app's own [code] (e.g. 1072) under the HTTP [status]. */
        HttpError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        synchronized (this) {
            requests.add(ex.getRequestMethod().toUpperCase() + " " + ex.getRequestURI().getPath());
        }
        int status = 200;
        Object body;
        Req req = null;
        try {
            req = new Req(ex);
            body = dispatch(req);
        } catch (HttpError e) {
            status = e.status;
            body = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            LOG.warning("error on " + ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + e);
            status = 500;
            body = error(500, String.valueOf(e.getMessage()));
        }
        byte[] bytes = body instanceof Binary ? ((Binary) body).bytes : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body instanceof Binary ? ((Binary) body).type : "application/json; charset=utf-8");
        if (req != null) req.responseHeaders.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if (status == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The error body the app reads: "status" and "message" (DataLayerError, ErrorResponse), plus err/err_msg. */
    private static Map<String, Object> error(int status, String message) {
        return map("status", status, "message", message, "data", map("message", message), "err", status, "err_msg", message);
    }

    private synchronized Object dispatch(Req r) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            r.match = m;
            r.driver = authenticate(r, route.auth);
            return route.handler.handle(r);
        }
        throw pathKnown ? new HttpError(405, r.method + " not allowed on " + r.path)
                : new HttpError(404, "no endpoint " + r.method + " " + r.host + r.path);
    }

    /** Driver of a valid bearer token; 401 when required and missing, or when given but unknown/expired. */
    private Driver authenticate(Req r, boolean required) {
        String h = r.header("Authorization");
        if (h == null || !h.startsWith("Bearer ")) {
            if (required) throw new HttpError(401, "authorization required");
            return null;
        }
        Session s = accessTokens.get(h.substring(7).trim());
        if (s == null || s.expiresAt < System.currentTimeMillis()) {
            if (s != null) accessTokens.remove(h.substring(7).trim());
            throw new HttpError(401, "access token is invalid or expired");
        }
        return drivers.get(s.phone);
    }

    private final class Req {
        final String method, path, host, body;
        final byte[] raw;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> responseHeaders = new LinkedHashMap<>();
        final HttpExchange ex;
        Matcher match;
        Driver driver;
        private JsonObject json;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getPath();
            path = p.length() > 1 && p.endsWith("/") && !p.matches(".*/(v3/mutotp|v1/auth)/") ? p.substring(0, p.length() - 1) : p;
            String hostHeader = ex.getRequestHeaders().getFirst("Host");
            host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "");
            raw = ex.getRequestBody().readAllBytes();
            body = new String(raw, StandardCharsets.UTF_8);
            parseForm(ex.getRequestURI().getRawQuery(), query);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String group(int i) {
            return match.group(i);
        }

        int intGroup(int i) {
            return Integer.parseInt(match.group(i));
        }

        int queryInt(String k, int def) {
            try {
                return query.containsKey(k) ? Integer.parseInt(query.get(k)) : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = body.isBlank() ? null : JsonParser.parseString(body);
                    json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    throw new HttpError(400, "body is not JSON");
                }
            }
            return json;
        }

        Map<String, String> form() {
            Map<String, String> m = new HashMap<>();
            parseForm(body, m);
            return m;
        }

        /** The parts of a multipart/form-data body by name, each as the bytes sent. */
        Map<String, byte[]> parts() {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(header("Content-Type")));
            if (!boundary.find()) throw new HttpError(400, "body is not multipart");
            Map<String, byte[]> parts = new HashMap<>();
            for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
                int headersEnd = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (headersEnd < 0 || !name.find() || name.start() > headersEnd) continue;
                parts.put(name.group(1), part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
            return parts;
        }

        String bodyString(String k, String def) {
            JsonElement e = json().get(k);
            return e == null || e.isJsonNull() ? def : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int bodyInt(String k, int def) {
            try {
                JsonElement e = json().get(k);
                return e == null || e.isJsonNull() ? def : e.getAsInt();
            } catch (RuntimeException e) {
                throw new HttpError(422, k + " must be a number");
            }
        }

        double bodyDouble(String k, double def) {
            JsonElement e = json().get(k);
            return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? def : e.getAsDouble();
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The string at [key] of [o], or null when it is missing or null. */
    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static String time(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** ISO 13616: the IBAN with its first four characters moved to the end, letters as 10..35, is 1 mod 97. */
    static boolean ibanChecksumHolds(String iban) {
        StringBuilder digits = new StringBuilder();
        for (char c : (iban.substring(4) + iban.substring(0, 4)).toCharArray()) digits.append(Character.getNumericValue(c));
        return new java.math.BigInteger(digits.toString()).mod(java.math.BigInteger.valueOf(97)).intValue() == 1;
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** Digits only, with a leading + kept, so "+964 770..." and "+964770..." are one driver. */
    static String normalizePhone(String phone) {
        if (phone == null) return null;
        String digits = phone.replaceAll("[^0-9]", "");
        return phone.trim().startsWith("+") ? "+" + digits : digits;
    }

    private static final class Otp {
        final String code;
        final long expiresAt;

        Otp(String code, long expiresAt) {
            this.code = code; this.expiresAt = expiresAt;
        }
    }

    private static final class Session {
        final String phone;
        final long expiresAt;

        Session(String phone, long expiresAt) {
            this.phone = phone; this.expiresAt = expiresAt;
        }
    }

    static final class Ride {
        String id, bikerStatus, passengerName, passengerPhone;
        Driver driver;
        int state, price, passengerRating, cancelReason;
        double oLat, oLng, dLat, dLng;
        long created, finished;
        boolean preFinished, falsePositive;
    }

    static final class Ticket {
        static final int FROM_DRIVER = 1, FROM_SUPPORT = 2;
        String id, text, relationValue;
        Driver driver;
        int subCatId, relation, status, seen = 1, feedback;
        boolean hasNote;
        long created, updated;
        final List<Map<String, Object>> messages = new ArrayList<>();

        void addMessage(String text, int type) {
            updated = System.currentTimeMillis();
            messages.add(map("sequence", messages.size() + 1, "text", text, "type", type, "created_at", time(updated)));
        }

        Map<String, Object> itemJson() {
            String title = null;
            for (Map<String, Object> s : Seed.subcategories()) if (s.get("id").equals(subCatId)) title = (String) s.get("title");
            return map("id", id, "sub_cat_id", subCatId, "status", status, "text", text, "relation", relation,
                    "seen", seen, "has_note", hasNote, "created_at", time(created), "updated_at", time(updated),
                    "sub_cat_title", title);
        }

        Map<String, Object> detailJson() {
            return map("id", id, "status", status, "seen", seen, "has_note", hasNote, "text", text, "relation", relation,
                    "all_messages", messages, "created_at", time(created), "updated_at", time(updated), "feedback", feedback);
        }
    }
}
