package com.xm.ark.support.functions.idiom_answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.idiom_answer.core.IAnswerMediator;
import com.xm.ark.support.functions.idiom_answer.data.IdiomSubject;
import com.xm.ark.support.functions.idiom_answer.view.result_dialog.IdiomResultDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import sdkserver.LocalSdkServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class J35IdiomAnswerTest {

    /**
     * Polls up to 100 rounds of 100 ms clock plus a 50 ms real sleep, since replies arrive off the
     * main thread. It returns silently on timeout, so callers assert afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void J35_quizShowsTheQuestionAndAnAnswerOpensTheResultDialog() throws Exception {
        LocalSdkServer server = LocalSdkServer.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            IdiomAnswerFragment fragment = IdiomAnswerFragment.newInstance().showBackBtn(true);
            fragment.setAdPath(new SceneAdPath());
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            // The fragment asks the server when it starts. The count is kept so a later request
            // can be told apart.
            waitFor(() -> !server.getReceived().isEmpty());
            int asked = server.getReceived().size();

            // the stand-in's home data carries no question: the page gets one as the home data would hand it on
            IdiomSubject subject = new IdiomSubject();
            subject.id = 7;
            subject.topic = "ABCD";
            // blankIndex 1 is the character a chosen option fills. Picking option 2 ("Z") turns
            // "ABCD" into "AZCD".
            subject.blankIndex = 1;
            subject.options = Arrays.asList("X", "Y", "Z", "W");
            // The mediator field is private, so it is reached by reflection.
            Field field = IdiomAnswerFragment.class.getDeclaredField("mAnswerMediator");
            field.setAccessible(true);
            ((IAnswerMediator) field.get(fragment)).setTopic(subject);
            TextView topic = (TextView) fragment.findViewById(R.id.topics_view);
            assertEquals("ABCD", topic.getText().toString());

            GridView grid = (GridView) fragment.findViewById(R.id.chose_text_container);
            grid.getAdapter().getView(2, null, grid).performClick();
            assertEquals("AZCD", topic.getText().toString());
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof IdiomResultDialog);
            // Answering sends at least one more request.
            assertTrue(server.getReceived().size() > asked);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof IdiomResultDialog);
            assertTrue(dialog.isShowing());
        } finally {
            System.clearProperty(NetSeverUtils.HOST_PROPERTY);
            server.stop();
        }
    }
}
