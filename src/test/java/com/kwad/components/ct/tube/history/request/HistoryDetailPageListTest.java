package com.kwad.components.ct.tube.history.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.KSTubeParam;
import com.kwad.components.ct.tube.history.TubeHistoryDetailParam;
import com.kwad.sdk.internal.api.SceneImpl;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class HistoryDetailPageListTest {

    @Test
    public void aRefreshAsksForThirtyFromTheFirstCursorAndListsTheAnsweredDramas() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(
                    "{\"result\":1,\"hasMore\":true,\"tubes\":[{\"tubeId\":5,\"name\":\"A\",\"pcursor\":3}]}"));
            server.start();
            System.setProperty("kwad.server", server.url("/").toString().replaceAll("/$", ""));
            TubeHistoryDetailParam param = new TubeHistoryDetailParam();
            param.mKSTubeParam = new KSTubeParam();
            param.mKSTubeParam.userId = "u1";
            HistoryDetailPageList pageList = new HistoryDetailPageList(new SceneImpl(), param);

            pageList.refresh();
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = server.takeRequest();
            for (int i = 0; i < 200 && pageList.getItems().isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }

            JSONObject body = new JSONObject(request.getBody().readUtf8());
            assertEquals("/rest/e/tube/history", request.getPath());
            assertEquals(30, body.getJSONObject("tubeParam").getInt("pageSize"));
            assertEquals(1, body.getJSONObject("tubeParam").getInt("pcursor"));
            assertEquals("u1", body.getJSONObject("userInfo").getString("userId"));
            assertEquals(5, ((TubeInfo) pageList.getItems().get(0)).tubeId);
            assertTrue(pageList.hasMore());
        } finally {
            System.clearProperty("kwad.server");
        }
    }
}
