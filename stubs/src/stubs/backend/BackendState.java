/*
 * Stand-in for the app's backend (ServerConfig.baseUrl, http://api.stepserver.example/, a server that
 * can't be had): the data it keeps (users, steps, coins, tasks, cities, spots, modules, materials,
 * photos, likes, praise messages, withdrawals, travel-fund bags, cities passed), seeded from
 * stubs/backend-seed.json, and the rule behind each endpoint the app calls. Every answer is computed
 * from the request and this state. BackendServer serves it over HTTP on loopback.
 */
package stubs.backend;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class BackendState {
    public static final int OK = 1000, NOT_LOGGED_IN = 1001, BAD_PARAM = 1002, REFUSED = 1003, NOT_FOUND = 1004;

    /** A reply other than success: its code and message go into the envelope. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static class Config {
        public int spotNeedStep = 1000, spotReward = 200, coinsPerYuan = 10000;
        public long restMillis, rookieValidMillis = 86_400_000L;
        public double rookieAmount = 0.3;
        public NewUser newUser = new NewUser();
    }

    public static class NewUser {
        public String namePrefix = "步友";
        public int amount, steps;
        public boolean adLock = true, adSwitch = true;
    }

    public static class User {
        public String ppId, deviceId, ppName, headImg, inviteCode;
        public int amount, isBindWechat, steps, totalSteps, cityIndex;
        public boolean adLock, adSwitch;
        public long createTime, restUntil;
        public final Map<String, String> wechat = new LinkedHashMap<>();
        /** Spots unlocked, spots whose unlock reward / photo reward was paid, bags opened. */
        public final Set<String> unlocked = new HashSet<>(), unlockPaid = new HashSet<>(),
                photoPaid = new HashSet<>(), bagsTaken = new HashSet<>();
        /** Task code (juice included) -> time it can be claimed again. */
        public final Map<String, Long> readyAt = new HashMap<>();
        /** Rookie red packet: 1 unopened, 2 opened (withdrawable until rookieEnd), 3 withdrawn. */
        public int rookieStatus = 1;
        public long rookieEnd;
        public final List<CoinLog> coinLog = new ArrayList<>();
        public final List<Withdrawal> withdrawals = new ArrayList<>();
        public final List<Map<String, String>> actions = new ArrayList<>();
    }

    public static class CoinLog {
        public int change;
        public String source;
        public long time;
    }

    public static class Withdrawal {
        public String tradeNo, amount;
        public int status;
        public long createTime, updateTime;
    }

    public static class City {
        public String code, name, image;
        public List<String> spots;
        public transient List<Spot> spotList = new ArrayList<>();
    }

    public static class Spot {
        public String code, name, cityCode, image;
        public int sort, needStep, reward;
        public final List<String[]> modules = new ArrayList<>();
    }

    public static class Task {
        public String code, category, describe, missionImg, placementId, adUrl, source;
        public int reward;
        public Long execTime;
        public long cooldownMillis;
    }

    public static class Bag {
        public String code, title, subtitle;
        public int cities;
        public double reward;
    }

    public static class Tier {
        public String money, coin;
    }

    public static class Material {
        public String code, owner, image;
        public long createTime;
    }

    public static class Photo {
        public String code, ppId, spotCode, moduleCode, image;
        public boolean published = true;
        public long createTime;
        /** Seed only: how long ago it was published, and who liked it. */
        public int agoMinutes;
        public List<String> likedBy;
    }

    public static class Like {
        public String photoCode, ppId;
        public long time;
        public boolean read;
    }

    /** The layout of stubs/backend-seed.json. */
    static class Seed {
        Config config = new Config();
        List<City> cities;
        List<String> modules;
        Task juice;
        List<Task> tasks;
        List<Bag> bags;
        List<Tier> tiers;
        List<Material> materials;
        List<User> users;
        List<Photo> photos;
        Map<String, String> files;
    }

    public final Config config;
    public final List<City> cities;
    public final Map<String, Spot> spots = new LinkedHashMap<>();
    public final Task juice;
    public final List<Task> tasks;
    public final List<Bag> bags;
    public final List<Tier> tiers;
    public final List<Material> materials = new ArrayList<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Photo> photos = new ArrayList<>();
    public final List<Like> likes = new ArrayList<>();
    public final Map<String, byte[]> files = new HashMap<>();
    /** The user of the device that registered last: the app sends nothing else that names its user. */
    public String currentPpId;
    String baseUrl = "/";
    private long clockShift;
    private int seq;

    public BackendState(Path seedFile) {
        Seed seed;
        try {
            seed = new Gson().fromJson(Files.readString(seedFile, StandardCharsets.UTF_8), Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend seed " + seedFile.toAbsolutePath() + ": " + e, e);
        }
        config = seed.config;
        cities = seed.cities;
        for (City c : cities) {
            for (int i = 0; i < c.spots.size(); i++) {
                Spot s = new Spot();
                s.code = c.code + "S" + (i + 1);
                s.name = c.spots.get(i);
                s.cityCode = c.code;
                s.image = c.image;
                s.sort = i + 1;
                s.needStep = config.spotNeedStep;
                s.reward = config.spotReward;
                for (int m = 0; m < seed.modules.size(); m++)
                    s.modules.add(new String[]{s.code + "M" + (m + 1), seed.modules.get(m)});
                c.spotList.add(s);
                spots.put(s.code, s);
            }
        }
        juice = seed.juice;
        tasks = seed.tasks;
        bags = seed.bags;
        tiers = seed.tiers;
        materials.addAll(seed.materials);
        for (User u : seed.users) {
            u.createTime = now();
            users.put(u.ppId, u);
        }
        for (Photo p : seed.photos) {
            p.createTime = now() - p.agoMinutes * 60_000L;
            photos.add(p);
            for (String liker : p.likedBy) {
                Like l = new Like();
                l.photoCode = p.code;
                l.ppId = liker;
                l.time = p.createTime;
                likes.add(l);
            }
        }
        seed.files.forEach((k, v) -> files.put(k, Base64.getDecoder().decode(v)));
    }

    public long now() {
        return System.currentTimeMillis() + clockShift;
    }

    /** Moves the server's clock on, so that cooldowns and countdowns can run out in a test. */
    public synchronized void advanceClock(long millis) {
        clockShift += millis;
    }

    public synchronized User user(String ppId) {
        return users.get(ppId);
    }

    public synchronized User current() {
        User u = currentPpId == null ? null : users.get(currentPpId);
        if (u == null) throw new ApiError(NOT_LOGGED_IN, "请先登录");
        return u;
    }

    /** What POST /user/v1/register does for a device with this AndroidId. */
    public synchronized User register(String androidId) {
        Map<String, String> p = new HashMap<>();
        p.put("AndroidId", androidId);
        call("/user/v1/register", p);
        return current();
    }

    public synchronized int likeCount(String photoCode) {
        return (int) likes.stream().filter(l -> l.photoCode.equals(photoCode)).count();
    }

    /** Answers one request: the endpoint's path and its parameters; returns the envelope's data. */
    public synchronized Object call(String path, Map<String, String> p) {
        if (path.equals("/user/v1/register")) return register(p);
        User u = current();
        switch (path) {
            case "/user/v1/getUserInfo": return userInfo(u, 1);
            case "/user/v1/bindWechat": return bindWechat(u, p);
            case "/user/v1/coinDetail": return coinDetail(u);
            case "/user/v1/getMaterial": return materialList(u);
            case "/image/v1/editImg": return addMaterial(u, p);
            case "/image/v1/upload": return upload(u, p);
            case "/image/v1/publish": return publish(u, p);
            case "/image/v1/imgMoment": return moments(u, p);
            case "/image/v1/myMoment": return myMoments(u, p);
            case "/image/v1/myPraise": return myPraise(u, p);
            case "/image/v1/praise": return praise(u, p);
            case "/image/v1/praiseDetail": return praiseDetail(u, p);
            case "/image/v1/notifyNum": return unread(u).size();
            case "/image/v1/readNotify": unread(u).forEach(l -> l.read = true); return "";
            case "/image/v1/spotModule": return spotModules(u, p);
            case "/step/v1/userStepInfo": return stepInfo(u);
            case "/step/v1/configInfo": return taskInfo(u);
            case "/step/v1/takeReward": return takeReward(u, p);
            case "/step/v1/unlockSpot": return unlockSpot(u);
            case "/step/v1/coinReward": return coinReward(u, p);
            case "/step/v1/spotRewardInfo": return spotRewardInfo(u, p);
            case "/step/v1/cityLine": return cityLine(u);
            case "/step/v1/passCity": return passCity(u);
            case "/step/v1/applyCity": return applyCity(u);
            case "/step/v1/bagInfo": return bagInfo(u);
            case "/step/v1/takeBagReward": return takeBag(u, p);
            case "/step/v1/rookieStatus": return rookieStatus(u);
            case "/step/v1/drawRookie": return drawRookie(u);
            case "/withdraw/v1/applyRookie": return applyRookie(u);
            case "/withdraw/v1/moneyBoard": return tierList();
            case "/withdraw/v1/apply": return withdraw(u, p);
            case "/withdraw/v1/queryRecord": return withdrawRecords(u);
            case "/common/v1/uploadAction": u.actions.add(new LinkedHashMap<>(p)); return "";
            default: throw new ApiError(NOT_FOUND, "接口不存在: " + path);
        }
    }

    // ---- user ----

    private Object register(Map<String, String> p) {
        String device = first(p.get("AndroidId"), p.get("OAID"), p.get("IMEI"));
        if (device == null) throw new ApiError(BAD_PARAM, "设备信息缺失");
        User u = users.values().stream().filter(x -> device.equals(x.deviceId)).findFirst().orElse(null);
        int existed = u == null ? 0 : 1;
        if (u == null) {
            NewUser n = config.newUser;
            u = new User();
            u.ppId = "P" + (100001 + users.size());
            u.deviceId = device;
            u.ppName = n.namePrefix + u.ppId.substring(u.ppId.length() - 4);
            u.inviteCode = Integer.toString(Integer.parseInt(u.ppId.substring(1)) * 7, 36).toUpperCase();
            u.amount = n.amount;
            u.steps = n.steps;
            u.adLock = n.adLock;
            u.adSwitch = n.adSwitch;
            u.createTime = now();
            arrive(u);
            users.put(u.ppId, u);
        }
        currentPpId = u.ppId;
        return userInfo(u, existed);
    }

    private Map<String, Object> userInfo(User u, int existed) {
        return obj("ppName", u.ppName, "isBindWechat", u.isBindWechat, "wechatHeadimgurl", url(u.headImg),
                "amount", u.amount, "inviteCode", u.inviteCode, "createTime", u.createTime, "ppId", u.ppId,
                "status", 1, "isInvited", 0, "isExisted", existed, "adSwitch", u.adSwitch, "adLock", u.adLock);
    }

    private Object bindWechat(User u, Map<String, String> p) {
        String openId = req(p, "wechatOpenId");
        for (User o : users.values())
            if (o != u && openId.equals(o.wechat.get("wechatOpenId")))
                throw new ApiError(REFUSED, "该微信已绑定其他账号");
        p.forEach((k, v) -> { if (k.startsWith("wechat") && v != null) u.wechat.put(k, v); });
        u.isBindWechat = 1;
        if (!blank(p.get("wechatHeadimgurl"))) u.headImg = p.get("wechatHeadimgurl");
        if (!blank(p.get("wechatNickName"))) u.ppName = p.get("wechatNickName");
        return "绑定成功";
    }

    private void addCoins(User u, int change, String source) {
        u.amount += change;
        CoinLog c = new CoinLog();
        c.change = change;
        c.source = source;
        c.time = now();
        u.coinLog.add(c);
    }

    private Object coinDetail(User u) {
        Map<String, List<Object>> days = new LinkedHashMap<>();
        Map<String, Integer> totals = new HashMap<>();
        for (int i = u.coinLog.size() - 1; i >= 0; i--) {
            CoinLog c = u.coinLog.get(i);
            String day = fmt("yyyy-MM-dd", c.time);
            days.computeIfAbsent(day, k -> new ArrayList<>()).add(obj("change", c.change, "date", day,
                    "source", c.source, "time", fmt("HH:mm:ss", c.time)));
            totals.merge(day, c.change, Integer::sum);
        }
        List<Object> out = new ArrayList<>();
        days.forEach((day, records) -> out.add(obj("date", day, "record", records, "total", String.valueOf(totals.get(day)))));
        return out;
    }

    private Object materialList(User u) {
        List<Object> out = new ArrayList<>();
        for (int i = materials.size() - 1; i >= 0; i--) {
            Material m = materials.get(i);
            if (u.ppId.equals(m.owner)) out.add(material(m));
        }
        for (Material m : materials) if (m.owner == null) out.add(material(m));
        return out;
    }

    private Map<String, Object> material(Material m) {
        return obj("code", m.code, "image", url(m.image), "createTime", fmt("yyyy-MM-dd HH:mm:ss", m.createTime));
    }

    private Object addMaterial(User u, Map<String, String> p) {
        Material m = new Material();
        m.image = storeImage(req(p, "image"));
        m.code = newCode("M", c -> materials.stream().anyMatch(x -> c.equals(x.code)));
        m.owner = u.ppId;
        m.createTime = now();
        materials.add(m);
        return url(m.image);
    }

    // ---- photos, feed, likes, messages ----

    private Object upload(User u, Map<String, String> p) {
        Spot s = spot(p);
        String module = req(p, "moduleCode");
        if (s.modules.stream().noneMatch(m -> m[0].equals(module))) throw new ApiError(BAD_PARAM, "模板不存在");
        if (!u.unlocked.contains(s.code)) throw new ApiError(REFUSED, "当前景点未解锁");
        Photo ph = new Photo();
        ph.image = storeImage(req(p, "image"));
        ph.code = newCode("PH", c -> photo(c) != null);
        ph.ppId = u.ppId;
        ph.spotCode = s.code;
        ph.moduleCode = module;
        ph.published = false;
        ph.createTime = now();
        photos.add(ph);
        return ph.code;
    }

    /** Puts the user's photo into the feed; answers the coins the double photo reward now pays. */
    private Object publish(User u, Map<String, String> p) {
        String code = req(p, "photoCode");
        Photo ph = photos.stream().filter(x -> x.code.equals(code) && x.ppId.equals(u.ppId)).findFirst()
                .orElseThrow(() -> new ApiError(BAD_PARAM, "作品不存在"));
        if (!ph.published) {
            ph.published = true;
            ph.createTime = now();
        }
        return u.photoPaid.contains(ph.spotCode) ? 0 : 2 * spots.get(ph.spotCode).reward;
    }

    private List<Photo> published() {
        List<Photo> out = new ArrayList<>();
        for (Photo ph : photos) if (ph.published) out.add(ph);
        out.sort(Comparator.comparingLong((Photo ph) -> ph.createTime).reversed());
        return out;
    }

    private Map<String, Object> opus(Photo ph, User viewer) {
        Spot s = spots.get(ph.spotCode);
        User author = users.get(ph.ppId);
        return obj("moduleImgCode", ph.moduleCode, "code", ph.code, "cityCode", s.cityCode, "spotCode", s.code,
                "cityName", city(s.cityCode).name, "spotName", s.name, "image", url(ph.image),
                "headImg", url(author.headImg), "ppId", author.ppId, "ppName", author.ppName,
                "createTime", ph.createTime, "isPraise", liked(ph.code, viewer.ppId) != null,
                "praise", likeCount(ph.code));
    }

    private Object moments(User u, Map<String, String> p) {
        List<Photo> list = published();
        if ("推荐".equals(p.get("category"))) list.sort(Comparator.comparingInt((Photo ph) -> -likeCount(ph.code)));
        List<Object> out = new ArrayList<>();
        for (Photo ph : list) out.add(opus(ph, u));
        return page(out, p);
    }

    private Object myMoments(User u, Map<String, String> p) {
        List<Object> out = new ArrayList<>();
        for (Photo ph : published()) if (ph.ppId.equals(u.ppId)) out.add(url(ph.image));
        return page(out, p);
    }

    private Object myPraise(User u, Map<String, String> p) {
        List<Object> out = new ArrayList<>();
        for (int i = likes.size() - 1; i >= 0; i--) {
            Like l = likes.get(i);
            if (l.ppId.equals(u.ppId)) out.add(opus(photo(l.photoCode), u));
        }
        return page(out, p);
    }

    /** Likes the photo, or takes the like back when it is already there; answers the new count. */
    private Object praise(User u, Map<String, String> p) {
        String code = req(p, "photoCode");
        Photo ph = photo(code);
        if (ph == null || !ph.published) throw new ApiError(BAD_PARAM, "作品不存在");
        String author = p.get("authorId");
        if (!blank(author) && !author.equals(ph.ppId)) throw new ApiError(BAD_PARAM, "作者不符");
        Like l = liked(code, u.ppId);
        if (l != null) {
            likes.remove(l);
        } else {
            l = new Like();
            l.photoCode = code;
            l.ppId = u.ppId;
            l.time = now();
            likes.add(l);
        }
        return likeCount(code);
    }

    /** Likes that others gave to this user's photos, newest first. */
    private List<Like> received(User u) {
        List<Like> out = new ArrayList<>();
        for (int i = likes.size() - 1; i >= 0; i--) {
            Like l = likes.get(i);
            if (!l.ppId.equals(u.ppId) && photo(l.photoCode).ppId.equals(u.ppId)) out.add(l);
        }
        return out;
    }

    private List<Like> unread(User u) {
        List<Like> out = received(u);
        out.removeIf(l -> l.read);
        return out;
    }

    private Object praiseDetail(User u, Map<String, String> p) {
        List<Object> out = new ArrayList<>();
        for (Like l : received(u)) {
            User liker = users.get(l.ppId);
            out.add(obj("photoCode", l.photoCode, "image", url(photo(l.photoCode).image), "praisePpId", liker.ppId,
                    "praiseHeadImg", url(liker.headImg), "praisePpName", liker.ppName, "createTime", l.time));
        }
        return page(out, p);
    }

    private Photo photo(String code) {
        return photos.stream().filter(x -> x.code.equals(code)).findFirst().orElse(null);
    }

    private Like liked(String photoCode, String ppId) {
        return likes.stream().filter(l -> l.photoCode.equals(photoCode) && l.ppId.equals(ppId)).findFirst().orElse(null);
    }

    private Photo lastPhoto(User u, String spotCode, String moduleCode) {
        Photo last = null;
        for (Photo ph : photos)
            if (ph.ppId.equals(u.ppId) && ph.spotCode.equals(spotCode) && (moduleCode == null || moduleCode.equals(ph.moduleCode)))
                last = ph;
        return last;
    }

    // ---- travel: steps, tasks, cities, spots ----

    private void arrive(User u) {
        Spot start = cities.get(u.cityIndex).spotList.get(0);
        u.unlocked.add(start.code);
        u.unlockPaid.add(start.code);
        u.restUntil = now() + config.restMillis;
    }

    private City city(String code) {
        return cities.stream().filter(c -> c.code.equals(code)).findFirst().orElse(null);
    }

    private Spot nextLocked(User u) {
        for (Spot s : cities.get(u.cityIndex).spotList) if (!u.unlocked.contains(s.code)) return s;
        return null;
    }

    private Spot local(User u) {
        Spot last = null;
        for (Spot s : cities.get(u.cityIndex).spotList) if (u.unlocked.contains(s.code)) last = s;
        return last;
    }

    /** 0 resting before the trip in this city starts, 1 travelling, 2 every spot of the city unlocked. */
    private int travelStatus(User u) {
        return now() < u.restUntil ? 0 : nextLocked(u) == null ? 2 : 1;
    }

    private Object stepInfo(User u) {
        City c = cities.get(u.cityIndex);
        Spot next = nextLocked(u), local = local(u);
        List<Object> line = new ArrayList<>();
        for (Spot s : c.spotList)
            line.add(obj("cityCode", c.code, "cityName", c.name, "isLocal", s == local, "spotCode", s.code, "spotName", s.name));
        int status = travelStatus(u);
        return obj("cityCode", c.code, "cityName", c.name, "currentStep", String.valueOf(u.steps),
                "execTime", u.restUntil, "gapStep", next == null ? 0 : next.needStep - u.steps, "serverTime", now(),
                "spotLine", line, "startCode", c.spotList.get(0).code, "startName", c.spotList.get(0).name,
                "startFlag", status != 0, "status", status, "step", u.steps, "totalStep", u.totalSteps);
    }

    private Object taskInfo(User u) {
        long now = now();
        long juiceAt = u.readyAt.getOrDefault(juice.code, 0L);
        Map<String, Object> free = obj("category", juice.category, "code", juice.code, "drawServerTime", juiceAt,
                "reward", juice.reward, "serverTime", now, "status", now >= juiceAt ? 1 : 0);
        List<Object> mission = new ArrayList<>();
        for (Task t : tasks) {
            long at = u.readyAt.getOrDefault(t.code, 0L);
            mission.add(obj("adUrl", url(t.adUrl), "canDraw", now >= at, "category", t.category, "code", t.code,
                    "describe", t.describe, "execTime", t.execTime, "missionImg", url(t.missionImg),
                    "operateTime", at, "placementId", t.placementId, "reward", t.reward, "serverTime", now,
                    "source", t.source, "status", now >= at ? 1 : 0));
        }
        return obj("freeStep", free, "missionStep", mission);
    }

    /** Pays a task's (or the juice's) steps once, then cools it down. */
    private Object takeReward(User u, Map<String, String> p) {
        String code = req(p, "stepCode");
        Task t = juice.code.equals(code) ? juice
                : tasks.stream().filter(x -> x.code.equals(code)).findFirst().orElseThrow(() -> new ApiError(BAD_PARAM, "任务不存在"));
        if (now() < u.readyAt.getOrDefault(code, 0L)) throw new ApiError(REFUSED, "冷却中,暂不可领取");
        u.readyAt.put(code, now() + t.cooldownMillis);
        u.steps += t.reward;
        u.totalSteps += t.reward;
        return "+" + t.reward;
    }

    private Object unlockSpot(User u) {
        if (travelStatus(u) == 0) throw new ApiError(REFUSED, "旅行尚未开始");
        Spot s = nextLocked(u);
        if (s == null) throw new ApiError(REFUSED, "当前城市景点已全部解锁");
        if (u.steps < s.needStep) throw new ApiError(REFUSED, "距离下个景点还差" + (s.needStep - u.steps) + "步");
        u.steps -= s.needStep;
        u.unlocked.add(s.code);
        return obj("cityCode", s.cityCode, "spotCode", s.code, "cityName", city(s.cityCode).name,
                "spotName", s.name, "reward", String.valueOf(s.reward));
    }

    /** isDouble=false: the unlock reward of the spot; true: twice it for a photo taken there. Each once. */
    private Object coinReward(User u, Map<String, String> p) {
        Spot s = spot(p);
        if (!u.unlocked.contains(s.code)) throw new ApiError(REFUSED, "当前景点未解锁");
        if (Boolean.parseBoolean(p.get("isDouble")) || "1".equals(p.get("isDouble"))) {
            if (u.photoPaid.contains(s.code)) throw new ApiError(REFUSED, "该景点已打卡领取奖励");
            if (lastPhoto(u, s.code, null) == null) throw new ApiError(REFUSED, "请先打卡拍照");
            u.photoPaid.add(s.code);
            addCoins(u, 2 * s.reward, "景点打卡·" + s.name);
        } else {
            if (u.unlockPaid.contains(s.code)) throw new ApiError(REFUSED, "奖励已领取");
            u.unlockPaid.add(s.code);
            addCoins(u, s.reward, "解锁景点·" + s.name);
        }
        return u.amount;
    }

    private Object spotRewardInfo(User u, Map<String, String> p) {
        Spot s = spot(p);
        int status = !u.unlocked.contains(s.code) ? 0 : u.photoPaid.contains(s.code) ? 1 : 2;
        return obj("reward", s.reward, "status", status);
    }

    private Object cityLine(User u) {
        City c = cities.get(u.cityIndex);
        Spot local = local(u);
        List<Object> out = new ArrayList<>();
        for (Spot s : c.spotList) {
            Photo ph = lastPhoto(u, s.code, null);
            out.add(obj("cityCode", c.code, "spotCode", s.code, "imageCode", ph == null ? null : ph.code,
                    "isLocal", s == local, "spotSort", String.valueOf(s.sort), "spotName", s.name,
                    "image", url(ph == null ? s.image : ph.image), "cityName", c.name,
                    "isCheck", u.unlocked.contains(s.code), "isPhoto", ph != null));
        }
        return out;
    }

    private Object spotModules(User u, Map<String, String> p) {
        Spot s = spot(p);
        List<Object> out = new ArrayList<>();
        for (String[] m : s.modules) {
            Photo ph = lastPhoto(u, s.code, m[0]);
            out.add(obj("moduleCode", m[0], "moduleImg", url(m[1]), "groupPhoto", ph == null ? null : url(ph.image),
                    "photoStatus", ph == null ? 0 : 1, "isCheck", u.unlocked.contains(s.code)));
        }
        return out;
    }

    private Object passCity(User u) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i <= u.cityIndex; i++) {
            City c = cities.get(i);
            out.add(obj("cityCode", c.code, "cityName", c.name, "isLocal", i == u.cityIndex ? "1" : "0", "citySort", i + 1));
        }
        return out;
    }

    private Object applyCity(User u) {
        if (travelStatus(u) != 2) throw new ApiError(REFUSED, "当前城市还未完成");
        if (u.cityIndex + 1 >= cities.size()) throw new ApiError(REFUSED, "已完成全部旅程");
        u.cityIndex++;
        arrive(u);
        return cities.get(u.cityIndex).name;
    }

    // ---- travel fund, rookie red packet ----

    private int finishedCities(User u) {
        return u.cityIndex + (nextLocked(u) == null ? 1 : 0);
    }

    private int bagStatus(User u, Bag b) {
        return u.bagsTaken.contains(b.code) ? 2 : finishedCities(u) >= b.cities ? 1 : 0;
    }

    private Object bagInfo(User u) {
        double total = 0, all = 0;
        List<Object> list = new ArrayList<>();
        for (Bag b : bags) {
            all += b.reward;
            if (u.bagsTaken.contains(b.code)) total += b.reward;
            list.add(obj("code", b.code, "status", bagStatus(u, b), "missionTip", String.valueOf(b.cities),
                    "reward", b.reward, "title", b.title, "subtitle", b.subtitle));
        }
        // The app reads totalReward as the fund's progress in tenths of a percent (0 to 1000).
        return obj("totalReward", all == 0 ? 0 : Math.round(total * 1000 / all), "finishCity", finishedCities(u), "bagInfo", list);
    }

    /** Opens a bag once its cities are done; its money goes to the balance as coins. */
    private Object takeBag(User u, Map<String, String> p) {
        String code = req(p, "bagCode");
        Bag b = bags.stream().filter(x -> x.code.equals(code)).findFirst().orElseThrow(() -> new ApiError(BAD_PARAM, "红包不存在"));
        int status = bagStatus(u, b);
        if (status != 1) throw new ApiError(REFUSED, status == 0 ? "暂未解锁" : "红包已拆开");
        u.bagsTaken.add(b.code);
        addCoins(u, (int) Math.round(b.reward * config.coinsPerYuan), "旅行基金·" + b.title);
        return b.reward;
    }

    private int rookieStatus(User u, long now) {
        return u.rookieStatus == 2 && now > u.rookieEnd ? 4 : u.rookieStatus;
    }

    private Object rookieStatus(User u) {
        long now = now();
        return obj("serverTime", now, "status", rookieStatus(u, now), "endTime", u.rookieEnd);
    }

    private Object drawRookie(User u) {
        if (u.rookieStatus != 1) throw new ApiError(REFUSED, "红包已领取");
        u.rookieStatus = 2;
        u.rookieEnd = now() + config.rookieValidMillis;
        return config.rookieAmount;
    }

    private Object applyRookie(User u) {
        int status = rookieStatus(u, now());
        if (status != 2) throw new ApiError(REFUSED, status == 4 ? "红包已过期" : status == 3 ? "红包已提现" : "请先领取红包");
        u.rookieStatus = 3;
        addWithdrawal(u, money(config.rookieAmount));
        return "";
    }

    // ---- withdraw ----

    private Object tierList() {
        List<Object> out = new ArrayList<>();
        for (Tier t : tiers) out.add(obj("coin", t.coin, "money", t.money));
        return out;
    }

    /** Takes the tier's coins off the balance once, if it holds them, and files the record. */
    private Object withdraw(User u, Map<String, String> p) {
        String amount = req(p, "amount");
        Tier t = tiers.stream().filter(x -> sameMoney(x.money, amount)).findFirst()
                .orElseThrow(() -> new ApiError(BAD_PARAM, "提现金额不正确"));
        int coin = Integer.parseInt(t.coin);
        if (u.amount < coin) throw new ApiError(REFUSED, "金币不足");
        addCoins(u, -coin, "提现" + t.money + "元");
        addWithdrawal(u, t.money);
        return u.amount;
    }

    private void addWithdrawal(User u, String money) {
        Withdrawal w = new Withdrawal();
        w.createTime = w.updateTime = now();
        w.tradeNo = "W" + fmt("yyyyMMddHHmmss", w.createTime) + next();
        w.amount = money;
        w.status = 0;
        u.withdrawals.add(w);
    }

    private Object withdrawRecords(User u) {
        List<Object> out = new ArrayList<>();
        for (int i = u.withdrawals.size() - 1; i >= 0; i--) {
            Withdrawal w = u.withdrawals.get(i);
            out.add(obj("amount", w.amount, "createTime", fmt("yyyy-MM-dd HH:mm:ss", w.createTime), "status", w.status,
                    "tradeNo", w.tradeNo, "updateTime", fmt("yyyy-MM-dd HH:mm:ss", w.updateTime)));
        }
        return out;
    }

    // ---- helpers ----

    private Spot spot(Map<String, String> p) {
        Spot s = spots.get(req(p, "spotCode"));
        if (s == null) throw new ApiError(BAD_PARAM, "景点不存在");
        return s;
    }

    /** Stores a base64 image (a data URL or bare base64) and answers its file name. */
    private String storeImage(String data) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw new ApiError(BAD_PARAM, "图片格式错误");
        }
        String ext = bytes.length > 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' ? ".png"
                : bytes.length > 3 && (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8 ? ".jpg" : null;
        if (ext == null) throw new ApiError(BAD_PARAM, "图片格式错误");
        String name = "u" + next() + ext;
        files.put(name, bytes);
        return name;
    }

    private Map<String, Object> page(List<Object> all, Map<String, String> p) {
        int page = intParam(p, "currentPage", 1), size = intParam(p, "showCount", 10);
        if (page < 1 || size < 1) throw new ApiError(BAD_PARAM, "分页参数错误");
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        int pages = (all.size() + size - 1) / size;
        return obj("total", all.size(), "pageTotal", pages, "showCount", size, "currentPage", page,
                "hasNextPage", page < pages, "list", new ArrayList<>(all.subList(from, to)));
    }

    String url(String name) {
        return blank(name) || name.startsWith("http") ? name : baseUrl + "files/" + name;
    }

    private int next() {
        return ++seq;
    }

    private String newCode(String prefix, Predicate<String> taken) {
        String code;
        do code = prefix + next(); while (taken.test(code));
        return code;
    }

    private static String req(Map<String, String> p, String key) {
        String v = p.get(key);
        if (blank(v)) throw new ApiError(BAD_PARAM, "缺少参数" + key);
        return v;
    }

    private static int intParam(Map<String, String> p, String key, int dflt) {
        try {
            return blank(p.get(key)) ? dflt : Integer.parseInt(p.get(key));
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_PARAM, "参数错误" + key);
        }
    }

    private static boolean sameMoney(String a, String b) {
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String money(double yuan) {
        return BigDecimal.valueOf(yuan).stripTrailingZeros().toPlainString();
    }

    private static String first(String... values) {
        for (String v : values) if (!blank(v)) return v;
        return null;
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty() || s.equals("null");
    }

    private static String fmt(String pattern, long time) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
