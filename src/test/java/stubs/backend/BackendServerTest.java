package stubs.backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in's rules that the app's jobs rest on, over HTTP as the app reaches them. */
public class BackendServerTest {
    private final HttpClient client = HttpClient.newHttpClient();
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject call(String path, String form) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        b.header("Content-Type", path.contains("register") ? "application/json" : "application/x-www-form-urlencoded");
        HttpResponse<String> r = client.send(b.POST(HttpRequest.BodyPublishers.ofString(form)).build(),
                HttpResponse.BodyHandlers.ofString());
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    @Test
    public void registerKeepsOneUserPerDeviceAndErrorsComeInTheEnvelope() throws Exception {
        assertEquals(1001, call("user/v1/getUserInfo", "").get("code").getAsInt());
        JsonObject first = call("user/v1/register", "{\"AndroidId\":\"dev-a\",\"SDKVersion\":35}");
        assertEquals(1000, first.get("code").getAsInt());
        assertEquals(0, first.getAsJsonObject("data").get("isExisted").getAsInt());
        JsonObject again = call("user/v1/register", "{\"AndroidId\":\"dev-a\"}").getAsJsonObject("data");
        assertEquals(first.getAsJsonObject("data").get("ppId"), again.get("ppId"));
        assertEquals(1, again.get("isExisted").getAsInt());
        JsonObject bad = call("step/v1/takeReward", "");
        assertEquals(1002, bad.get("code").getAsInt());
        assertEquals("缺少参数stepCode", bad.get("message").getAsString());
    }

    @Test
    public void stepsAndSpotRewardsArePaidOnce() throws Exception {
        BackendState.User u = server.state().register("dev-b");
        assertEquals("+500", call("step/v1/takeReward", "stepCode=J1").get("data").getAsString());
        assertEquals(1003, call("step/v1/takeReward", "stepCode=J1").get("code").getAsInt());
        assertEquals(1003, call("step/v1/unlockSpot", "").get("code").getAsInt());
        call("step/v1/takeReward", "stepCode=T2");
        String spot = call("step/v1/unlockSpot", "").getAsJsonObject("data").get("spotCode").getAsString();
        assertEquals(0, u.steps);
        assertEquals(200, call("step/v1/coinReward", "spotCode=" + spot + "&isDouble=false").get("data").getAsInt());
        assertEquals(1003, call("step/v1/coinReward", "spotCode=" + spot + "&isDouble=false").get("code").getAsInt());
        assertEquals(200, u.amount);
        assertEquals("200", call("user/v1/coinDetail", "").getAsJsonArray("data").get(0).getAsJsonObject()
                .get("total").getAsString());
    }

    @Test
    public void withdrawalChecksTheBalanceAndLowersItOnce() throws Exception {
        BackendState.User u = server.state().register("dev-c");
        u.amount = 5000;
        assertEquals(1003, call("withdraw/v1/apply", "amount=1").get("code").getAsInt());
        assertEquals(1002, call("withdraw/v1/apply", "amount=0.7").get("code").getAsInt());
        assertEquals(2000, call("withdraw/v1/apply", "amount=0.3").get("data").getAsInt());
        assertEquals(2000, u.amount);
        JsonObject record = call("withdraw/v1/queryRecord", "").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("0.3", record.get("amount").getAsString());
        assertEquals(0, record.get("status").getAsInt());
    }

    @Test
    public void aLikeReachesTheAuthorsMessagesAndIsTakenBackOnASecondTap() throws Exception {
        BackendState.User author = server.state().register("dev-author");
        BackendState.Photo photo = new BackendState.Photo();
        photo.code = "PX";
        photo.ppId = author.ppId;
        photo.spotCode = "C01S1";
        photo.image = "photo1.png";
        server.state().photos.add(photo);
        server.state().register("dev-liker");
        assertEquals(1002, call("image/v1/praise", "authorId=P900001&photoCode=PX").get("code").getAsInt());
        assertEquals(1, call("image/v1/praise", "authorId=" + author.ppId + "&photoCode=PX").get("data").getAsInt());
        assertEquals("PX", call("image/v1/myPraise", "currentPage=1&showCount=20").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("code").getAsString());
        server.state().register("dev-author");
        assertEquals(1, call("image/v1/notifyNum", "").get("data").getAsInt());
        call("image/v1/readNotify", "");
        assertEquals(0, call("image/v1/notifyNum", "").get("data").getAsInt());
        assertEquals(1, call("image/v1/praiseDetail", "currentPage=1&showCount=20").getAsJsonObject("data")
                .get("total").getAsInt());
        server.state().register("dev-liker");
        assertEquals(0, call("image/v1/praise", "photoCode=PX").get("data").getAsInt());
    }
}
