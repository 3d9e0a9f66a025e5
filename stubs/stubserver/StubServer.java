// Stand-in for the subway data server (ConstCommon.API_BASE_URL, *.php under /subway/) and the ad
// server (AdsMain.ADS_URL, /ads/). Every answer is computed from /stubserver/subway_data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.*;
import java.util.concurrent.Executors;

public class StubServer {
    static HttpServer server;
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final Charset U = StandardCharsets.UTF_8;
    static Map<String, Reg> regs;
    static byte[] png;

    static class Data { Map<String, Reg> regions; }
    /** A region; "use" borrows another region's data, keeping only the codes in "only". */
    static class Reg { String use; Set<String> only; int[] fare; List<Line> lines; List<St> st; transient Map<String, P> p; }
    /** t: day type -> "first last headway" of departures from either terminus; exp: express stops. */
    static class Line { String id, color, rt; Map<String, String> t; int[] run; List<String> st; Set<String> exp; int every; String[] lost; transient int[] cum, sk; }
    /** c: one code per line; f: toilet, platform, cross, door, plant; ex: no, link, gpsX, gpsY; w: transfer walk minutes. */
    static class St { String nm, a, tel; double x, y; int w = 4; List<String> c; String[] f; List<String[]> ex; }
    /** A platform: station, line and index on the line. */
    static class P { St s; Line l; int i; String c; P(St s, Line l, int i, String c) { this.s = s; this.l = l; this.i = i; this.c = c; } }
    static class Leg { P a, b; int d, dep, arr, k, walk; }
    static class Row { int hour, exp_count; List<Object> upList = new ArrayList<>(), downList = new ArrayList<>(); }

    public static synchronized HttpServer start(int port) {
        if (server != null) return server;
        try {
            load();
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.createContext("/subway/", StubServer::handle);
            s.createContext("/ads/", StubServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
            s.start();
            return server = s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 18089));
        System.out.println("StubServer on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    static void load() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/subway_data.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/stubserver/subway_data.json"));
        try (Reader r = new InputStreamReader(in, U)) { regs = G.fromJson(r, Data.class).regions; }
        for (Reg r : regs.values()) if (r.use == null) {
            r.p = new HashMap<>();
            Map<String, St> sc = new HashMap<>();
            for (St s : r.st) for (String c : s.c) sc.put(c, s);
            for (Line l : r.lines) {
                int n = l.st.size();
                l.cum = new int[n];
                l.sk = new int[n + 1];
                for (int i = 0; i < n; i++) {
                    String c = l.st.get(i);
                    if (i > 0) l.cum[i] = l.cum[i - 1] + l.run[i - 1];
                    l.sk[i + 1] = l.sk[i] + (l.exp != null && !l.exp.contains(c) ? 1 : 0);
                    r.p.put(c, new P(sc.get(c), l, i, c));
                }
            }
        }
        for (Reg r : regs.values()) if (r.use != null) {
            Reg b = regs.get(r.use);
            r.fare = b.fare; r.lines = b.lines; r.st = b.st; r.p = b.p;
        }
    }

    static void handle(HttpExchange x) throws IOException {
        String p = x.getRequestURI().getPath(), ct = "application/json; charset=utf-8";
        byte[] b;
        try {
            if (p.endsWith("/house.png")) { b = png(); ct = "image/png"; }
            else b = G.toJson(answer(x, p.substring(p.lastIndexOf('/') + 1), qs(x.getRequestURI().getRawQuery()))).getBytes(U);
        } catch (Exception e) {
            e.printStackTrace();
            b = "{}".getBytes(U);
        }
        x.getResponseHeaders().set("Content-Type", ct);
        x.sendResponseHeaders(200, b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    static Object answer(HttpExchange x, String e, Map<String, String> q) {
        Reg r = regs.get(q.getOrDefault("region_id", ""));
        if (x.getHttpContext().getPath().equals("/ads/")) {
            if (e.equals("ip_check.php")) {
                String h = x.getRequestHeaders().getFirst("Host");
                if (h == null) h = "127.0.0.1:" + server.getAddress().getPort();
                return m("ad_info", m("ads", System.getProperty("stub.ads.source", "house"), "house_img", "http://" + h + "/ads/house.png", "house_url", "https://example.com/"));
            }
            return e.equals("click_insert.php") ? m("ad_info", m("result", 1)) : m();
        }
        switch (e) {
            case "subway_info.php": return info(r, q);
            case "arrive_list.php": return arrive(r, q);
            case "panel_info.php": return panel(r, q);
            case "time_list.php": return times(r, q);
            case "search.php": return search(q);
            case "subway_by_around.php": return around(r, q);
            case "naver_course_info_new.php": return course(r, q)[0];
            case "naver_course_grap_new.php": return course(r, q)[1];
            default: return m();
        }
    }

    static Map<String, Object> m(Object... a) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < a.length; i += 2) o.put((String) a[i], a[i + 1]);
        return o;
    }

    static Map<String, String> qs(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) q.put(URLDecoder.decode(kv.substring(0, e), U), URLDecoder.decode(kv.substring(e + 1), U));
        }
        return q;
    }

    static int ri(Map<String, String> q, String k, int d) {
        try { return Integer.parseInt(q.get(k).trim()); } catch (Exception e) { return d; }
    }

    static double rd(Map<String, String> q, String k) {
        try { return Double.parseDouble(q.get(k)); } catch (Exception e) { return 0; }
    }

    // ---- stations

    static P pp(Reg r, String c) { return r == null || c == null ? null : r.p.get(c); }

    /** Codes of the station shown in the region. */
    static List<String> cs(Reg r, St s) {
        List<String> l = new ArrayList<>();
        for (String c : s.c) if (r.only == null || r.only.contains(c)) l.add(c);
        return l;
    }

    static String lines(Reg r, St s) {
        StringJoiner j = new StringJoiner(",");
        for (String c : cs(r, s)) j.add(r.p.get(c).l.id);
        return j.toString();
    }

    /** The station's platform on line ln, else its first one. */
    static P plat(Reg r, String c, String ln) {
        P p = pp(r, c), o = null;
        if (p == null) return null;
        for (String k : cs(r, p.s)) if (o == null || r.p.get(k).l.id.equals(ln)) o = r.p.get(k);
        return o == null ? p : o;
    }

    static Object info(Reg r, Map<String, String> q) {
        P p = plat(r, q.get("subway_id"), q.getOrDefault("subway_line", ""));
        if (p == null) return m("id", q.getOrDefault("subway_id", ""), "nm", "", "upCode", "0000", "upNm", "", "downCode", "0000", "downNm", "", "metroId", "", "line", "", "gpsX", "", "gpsY", "");
        Line l = p.l;
        int i = p.i, n = l.st.size();
        String u = i > 0 ? l.st.get(i - 1) : "0000", d = i < n - 1 ? l.st.get(i + 1) : "0000";
        return m("id", p.c, "nm", p.s.nm, "upCode", u, "upNm", i > 0 ? r.p.get(u).s.nm : "", "downCode", d, "downNm", i < n - 1 ? r.p.get(d).s.nm : "",
                "metroId", l.rt == null ? "" : l.rt + "00" + p.c, "line", lines(r, p.s), "gpsX", "" + p.s.x, "gpsY", "" + p.s.y);
    }

    static Object panel(Reg r, Map<String, String> q) {
        P p = pp(r, q.get("subway_id"));
        List<Object> e = new ArrayList<>();
        if (p == null) return m("toilet", "", "platform", "", "cross", "", "door", "", "addr", "", "tel", "", "plant", "", "lostPlace", "", "lostPlaceTel", "", "exits", e);
        St s = p.s;
        for (String[] x : s.ex) e.add(m("no", x[0], "link", x[1], "gpsX", x[2], "gpsY", x[3]));
        return m("toilet", s.f[0], "platform", s.f[1], "cross", s.f[2], "door", s.f[3], "addr", s.a, "tel", s.tel, "plant", s.f[4],
                "lostPlace", p.l.lost[0], "lostPlaceTel", p.l.lost[1], "exits", e);
    }

    static Object search(Map<String, String> q) {
        List<Object> a = new ArrayList<>();
        String v = q.getOrDefault("sh_val", "").trim(), rid = q.get("region_id");
        if (v.isEmpty()) return a;
        for (Map.Entry<String, Reg> e : regs.entrySet()) {
            Reg r = e.getValue();
            if (rid == null ? r.use != null : !e.getKey().equals(rid)) continue;
            for (St s : r.st) if (s.nm.contains(v) && !cs(r, s).isEmpty()) a.add(item(r, s));
        }
        return a;
    }

    static Map<String, Object> item(Reg r, St s) {
        return m("id", cs(r, s).get(0), "nm", s.nm, "line", lines(r, s), "gpsX", "" + s.x, "gpsY", "" + s.y);
    }

    static double km(St s, double x, double y) {
        return Math.hypot((s.x - x) * 111.32 * Math.cos(Math.toRadians(y)), (s.y - y) * 111.32);
    }

    /** Up to 10 stations within 10 km, nearest first. */
    static Object around(Reg r, Map<String, String> q) {
        List<Object> a = new ArrayList<>();
        if (r == null) return a;
        double x = rd(q, "gps_x"), y = rd(q, "gps_y");
        List<St> l = new ArrayList<>();
        for (St s : r.st) if (!cs(r, s).isEmpty()) l.add(s);
        l.sort(Comparator.comparingDouble(s -> km(s, x, y)));
        for (St s : l) {
            double d = km(s, x, y);
            if (d > 10 || a.size() == 10) break;
            Map<String, Object> o = item(r, s);
            o.put("distance", d < 1 ? Math.round(d * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", d));
            a.add(o);
        }
        return a;
    }

    // ---- timetable; times are minutes of the service day (past midnight > 1440), d 0 up, 1 down

    /** {minutes now, day type 1 weekday 2 Saturday 3 Sunday}; before 03:00 counts as the day before. */
    static int[] now() {
        LocalDateTime n = LocalDateTime.now(ZoneId.of("Asia/Seoul"));
        int t = n.getHour() * 60 + n.getMinute();
        if (t < 180) { t += 1440; n = n.minusDays(1); }
        DayOfWeek d = n.getDayOfWeek();
        return new int[]{t, d == DayOfWeek.SATURDAY ? 2 : d == DayOfWeek.SUNDAY ? 3 : 1};
    }

    static int hm(String s) {
        String[] a = s.split(":");
        return Integer.parseInt(a[0]) * 60 + Integer.parseInt(a[1]);
    }

    static String hhmm(int t) { return String.format("%02d:%02d", t / 60 % 24, t % 60); }

    static String mm(int t) { return String.format("%02d", t % 60); }

    /** {first, last, headway, trains} */
    static int[] tt(Line l, int dt) {
        String[] a = l.t.get("" + dt).split(" ");
        int f = hm(a[0]), z = hm(a[1]), h = Integer.parseInt(a[2]);
        return new int[]{f, z, h, (z - f) / h + 1};
    }

    static boolean ex(Line l, int k) { return l.exp != null && k % l.every == 0; }

    /** Time train k of direction d is at station i, -1 if it passes without stopping. Express trains save a minute per skipped stop. */
    static int at(Line l, int[] t, int d, int k, int i) {
        int n = l.st.size(), o = d == 1 ? l.cum[i] : l.cum[n - 1] - l.cum[i];
        if (ex(l, k)) {
            if (!l.exp.contains(l.st.get(i))) return -1;
            o -= d == 1 ? l.sk[i] : l.sk[n - 1] - l.sk[i + 1];
        }
        return t[0] + k * t[2] + o;
    }

    /** Station i is where trains of direction d end. */
    static boolean end(Line l, int d, int i) { return i == (d == 1 ? l.st.size() - 1 : 0); }

    static String term(Reg r, Line l, int d) { return r.p.get(l.st.get(d == 1 ? l.st.size() - 1 : 0)).s.nm; }

    /** Next two trains down (0, 1: the panel's right side, toward downNm), then up (2, 3). */
    static Object arrive(Reg r, Map<String, String> q) {
        List<Object> a = new ArrayList<>();
        P p = plat(r, q.get("subway_id"), q.getOrDefault("subway_line", ""));
        if (p == null) return a;
        Line l = p.l;
        int[] n = now(), t = tt(l, n[1]);
        int md = ri(q, "real_mode", 0) == 1 && l.rt != null ? 1 : 0;
        for (int d = 1; d >= 0; d--) {
            int c = 0;
            if (!end(l, d, p.i)) for (int k = 0; k < t[3] && c < 2; k++) {
                int v = at(l, t, d, k, p.i), w = v - n[0];
                if (w < 0) continue;
                c++;
                a.add(m("itemMode", md, "itemTime", md == 0 ? hhmm(v) : w < 2 ? "곧 도착" : w + "분 후",
                        "itemCourse", term(r, l, d) + "행" + (ex(l, k) ? " 급행" : ""), "itemTrainNo", l.id + (d + 1) + String.format("%02d", k % 100)));
            }
            for (; c < 2; c++) a.add(m("itemMode", md, "itemTime", end(l, d, p.i) ? "종착역" : "운행종료", "itemCourse", "", "itemTrainNo", ""));
        }
        return a;
    }

    static Object times(Reg r, Map<String, String> q) {
        List<Object> a = new ArrayList<>();
        P p = pp(r, q.get("subway_id"));
        if (p == null) return a;
        int w = ri(q, "week", 0);
        boolean xo = ri(q, "express", 0) == 1;
        Line l = p.l;
        int[] t = tt(l, w < 1 || w > 3 ? now()[1] : w);
        TreeMap<Integer, Row> h = new TreeMap<>();
        for (int d = 0; d < 2; d++) if (!end(l, d, p.i)) for (int k = 0; k < t[3]; k++) {
            int v = at(l, t, d, k, p.i);
            if (v < 0) continue;
            Row o = h.computeIfAbsent(v / 60, z -> new Row());
            boolean e = ex(l, k);
            if (e) o.exp_count++;
            if (e || !xo) (d == 0 ? o.upList : o.downList).add(m("express", e ? 1 : 0, "minute", mm(v), "course", term(r, l, d)));
        }
        if (!h.isEmpty()) for (int i = h.firstKey(); i <= h.lastKey(); i++) {
            Row o = h.getOrDefault(i, new Row());
            o.hour = i;
            a.add(o);
        }
        return a;
    }

    // ---- routes

    /** Dijkstra between stations over rides and transfer walks; mode 1 puts a big weight on transfers. */
    static List<P> path(Reg r, St from, St to, int mode) {
        Map<P, Integer> dist = new HashMap<>();
        Map<P, P> prev = new HashMap<>();
        PriorityQueue<Object[]> pq = new PriorityQueue<>(Comparator.comparingInt(o -> (int) o[0]));
        for (String c : from.c) { dist.put(r.p.get(c), 0); pq.add(new Object[]{0, r.p.get(c)}); }
        while (!pq.isEmpty()) {
            Object[] o = pq.poll();
            int du = (int) o[0];
            P u = (P) o[1];
            if (du > dist.get(u)) continue;
            if (u.s == to) {
                LinkedList<P> l = new LinkedList<>();
                for (P v = u; v != null; v = prev.get(v)) l.addFirst(v);
                return l;
            }
            List<Object[]> nb = new ArrayList<>();
            if (u.i > 0) nb.add(new Object[]{u.l.run[u.i - 1], r.p.get(u.l.st.get(u.i - 1))});
            if (u.i < u.l.st.size() - 1) nb.add(new Object[]{u.l.run[u.i], r.p.get(u.l.st.get(u.i + 1))});
            for (String c : u.s.c) if (!c.equals(u.c)) nb.add(new Object[]{u.s.w + (mode == 1 ? 1000 : 3), r.p.get(c)});
            for (Object[] e : nb) {
                P v = (P) e[1];
                int nd = du + (int) e[0];
                if (nd < dist.getOrDefault(v, Integer.MAX_VALUE)) { dist.put(v, nd); prev.put(v, u); pq.add(new Object[]{nd, v}); }
            }
        }
        return null;
    }

    /** Picks the leg's train: earliest arrival leaving at or after t (fwd), else latest departure arriving by t; else the next/previous day's. */
    static void ride(Leg g, int dt, int t, boolean fwd) {
        Line l = g.a.l;
        int[] tt = tt(l, dt);
        boolean ok = false;
        for (int off : new int[]{0, fwd ? 1440 : -1440}) {
            for (int k = 0; k < tt[3]; k++) {
                int a = at(l, tt, g.d, k, g.a.i), b = at(l, tt, g.d, k, g.b.i);
                if (a < 0 || b < 0) continue;
                a += off;
                b += off;
                if (fwd ? a >= t && (!ok || b < g.arr) : b <= t && (!ok || a > g.dep)) { ok = true; g.dep = a; g.arr = b; g.k = k; }
            }
            if (ok) return;
        }
    }

    static int svc(String h, String m, int d) {
        try {
            int t = Integer.parseInt(h.trim()) * 60 + Integer.parseInt(m.trim());
            return t < 180 ? t + 1440 : t;
        } catch (Exception e) {
            return d;
        }
    }

    /** {Info, Grap list} */
    static Object[] course(Reg r, Map<String, String> q) {
        int[] n = now();
        int t = n[0], pre = ri(q, "presetTime", 3), mode = ri(q, "course_mode", 0);
        boolean fwd = true;
        String dh = q.getOrDefault("departTimeH", ""), ah = q.getOrDefault("arriveTimeH", "");
        if (pre == 1) t = 0;
        else if (pre == 2) { t = 2880; fwd = false; }
        else if (!dh.isEmpty()) t = svc(dh, q.get("departTimeM"), t);
        else if (!ah.isEmpty()) { t = svc(ah, q.get("arriveTimeM"), t); fwd = false; }
        P a = pp(r, q.get("start_id")), b = pp(r, q.get("end_id")), c = pp(r, q.get("middle_id"));
        List<P> path = a == null || b == null ? null : path(r, a.s, c == null ? b.s : c.s, mode);
        if (path != null && c != null) {
            List<P> p2 = path(r, c.s, b.s, mode);
            if (p2 == null) path = null; else path.addAll(p2);
        }
        List<Leg> legs = new ArrayList<>();
        Leg g = null;
        int walk = 0, hops = 0;
        if (path != null) for (int j = 1; j < path.size(); j++) {
            P u = path.get(j - 1), v = path.get(j);
            if (u == v) continue;
            if (u.l != v.l) { walk += u.s.w; g = null; continue; }
            int d = v.i > u.i ? 1 : 0;
            if (g == null || g.d != d) { g = new Leg(); g.a = u; g.d = d; g.walk = walk; walk = 0; legs.add(g); }
            g.b = v;
            hops++;
        }
        List<Object> items = new ArrayList<>(), grap = new ArrayList<>();
        String sn = a == null ? "" : a.s.nm, en = b == null ? "" : b.s.nm;
        if (legs.isEmpty()) {
            String h = "" + t % 1440 / 60, mi = mm(t);
            return new Object[]{m("pay", "0", "travel_time", "0", "total_stations", "0", "trans_count", "0", "start_nm", sn, "start_line", "", "end_nm", en, "end_line", "",
                    "middle_nm", "", "middle_line", "", "depart_time_h", h, "depart_time_m", mi, "arrive_time_h", h, "arrive_time_m", mi, "station_items", items), grap};
        }
        if (fwd) for (Leg e : legs) { ride(e, n[1], t + e.walk, true); t = e.arr; }
        else for (int j = legs.size() - 1; j >= 0; j--) { Leg e = legs.get(j); ride(e, n[1], t, false); t = e.dep - e.walk; }
        Leg f = legs.get(0), z = legs.get(legs.size() - 1);
        Set<St> tr = new HashSet<>();
        for (int j = 1; j < legs.size(); j++) tr.add(legs.get(j).a.s);
        St last = null;
        for (P v : path) if (v.s != last) {
            last = v.s;
            items.add(m("stations_id", v.c, "stations_nm", v.s.nm, "stations_trans_mode", tr.contains(v.s) ? "1" : "0"));
        }
        for (int j = 0; j < legs.size(); j++) {
            Leg e = legs.get(j);
            Line l = e.a.l;
            if (e.walk > 0) grap.add(m("mode", 1003, "time", "" + e.walk, "line", "", "summary", "환승 도보 " + e.walk + "분"));
            grap.add(m("mode", 1001, "time", hhmm(e.dep), "line", l.id, "summary", e.a.s.nm));
            grap.add(m("mode", 1002, "time", "" + (e.arr - e.dep), "line", l.color,
                    "summary", term(r, l, e.d) + "행" + (ex(l, e.k) ? " 급행" : "") + " · " + Math.abs(e.b.i - e.a.i) + "개 역 (" + (e.arr - e.dep) + "분)"));
            grap.add(m("mode", 1001, "time", hhmm(e.arr), "line", l.id, "summary", e.b.s.nm));
        }
        String mn = "", ml = "";
        if (c != null) {
            mn = c.s.nm;
            for (Leg e : legs) if (e.a.s == c.s || e.b.s == c.s) ml = e.a.l.id;
        } else if (legs.size() > 1) {
            mn = legs.get(1).a.s.nm;
            ml = legs.get(1).a.l.id;
        }
        int[] fa = r.fare;
        int pay = fa[0] + (hops > fa[1] ? (hops - fa[1] + fa[2] - 1) / fa[2] * fa[3] : 0);
        return new Object[]{m("pay", "" + pay, "travel_time", "" + (z.arr - f.dep), "total_stations", "" + hops, "trans_count", "" + (legs.size() - 1),
                "start_nm", sn, "start_line", f.a.l.id, "end_nm", en, "end_line", z.a.l.id, "middle_nm", mn, "middle_line", ml,
                "depart_time_h", "" + f.dep / 60 % 24, "depart_time_m", mm(f.dep), "arrive_time_h", "" + z.arr / 60 % 24, "arrive_time_m", mm(z.arr),
                "station_items", items), grap};
    }

    static synchronized byte[] png() throws IOException {
        if (png == null) {
            BufferedImage i = new BufferedImage(640, 100, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = i.createGraphics();
            g.setColor(new Color(0x0052A4));
            g.fillRect(0, 0, 640, 100);
            try {
                g.setColor(Color.WHITE);
                g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
                g.drawString("SUBWAY", 230, 68);
            } catch (Throwable e) {
                g.fillRect(220, 40, 200, 20);
            }
            g.dispose();
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(i, "png", o);
            png = o.toByteArray();
        }
        return png;
    }
}
