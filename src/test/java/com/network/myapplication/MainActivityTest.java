/*
 * Robolectric tests that drive MainActivity as a user would: typing into fields, clicking buttons
 * and dispatching touches on list rows, then running the main looper so posted work completes.
 * They cover database installation, search, the detail screen, suggestions and not-found reports,
 * the quiz and the fables reader. Network steps start SuggestionServer around a single click, wait
 * for a view condition and return the lines the server printed. rows renders each position through
 * the list's own adapter, so lists compare as strings.
 */
package com.network.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.network.dictionarysyn.R;
import com.network.server.SuggestionServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by start, which every test calls first, because all helpers read it.
     */
    private MainActivity activity;

    @Test
    public void startShowsHomeWithTheThreeDatabasesInstalled() {
        start();
        assertHome();
        // The dictionary and quiz assets hold fixed row counts; the fables are only checked to be
        // non-empty.
        assertEquals(12, count(new DatabaseHelper(activity), "DICC"));
        assertEquals(10, count(new Cuestionario(activity), "synonymous"));
        assertTrue(count(new lecturasdb(activity), "fabulas") > 0);
    }

    @Test
    public void startReplacesAnOlderInstalledDatabase() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("diccionario.db");
        file.getParentFile().mkdirs();
        // This leaves a database at user_version 0 with an empty DICC. Seeing 12 rows afterwards
        // proves the file was replaced rather than reused.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE DICC (id TEXT, name TEXT)");
        old.close();
        start();
        assertEquals(12, count(new DatabaseHelper(activity), "DICC"));
    }

    @Test
    public void searchListsTheExactMatchFirstAndOpensTheDetail() {
        start();
        search(R.id.editText_main, "happy");
        // Row 0 is the ad slot, and the exact match comes before another word that contains the
        // query.
        assertEquals(Arrays.asList("ad", "happy: glad, cheerful, joyful, content", "unhappy: sad, miserable, gloomy, downcast"),
                rows(R.id.recycler_view));

        search(R.id.editText_main2, "quick");
        assertEquals(Arrays.asList("ad", "quick: fast, rapid, swift, speedy", "quickly: fast, rapidly, swiftly, promptly"),
                rows(R.id.recycler_view));

        // Tapping a result opens its detail, and button0 returns home.
        tap("quickly");
        assertEquals("quickly", text(R.id.textViewpalabra_formp));
        assertEquals("fast, rapidly, swiftly, promptly", text(R.id.textView421e));
        click(R.id.button0);
        assertHome();
    }

    @Test
    public void queriesOfFewerThanThreeLettersAreRefused() {
        start();
        // The trailing space makes the text three characters long, yet it must still be refused,
        // so only letters are expected to count.
        search(R.id.editText_main, "ha ");
        assertToast(R.string.app_mensaje_tres);
        assertHome();

        openDetail("happy");
        click(R.id.button_agrega_suger);
        // The suggestion form applies the same three-letter minimum.
        type(R.id.editTextTextPersonName, "ok");
        click(R.id.button_envia_final);
        assertToast(R.string.app_mensaje_tres);
    }

    @Test
    public void suggestionReachesTheServer() throws Exception {
        start();
        openDetail("happy");
        click(R.id.button_agrega_suger);
        assertEquals("happy", text(R.id.textViewpalabra_formp));
        type(R.id.editTextTextPersonName, "merry");
        // The server prints the decrypted fields. With the spinner left at its first entry, the
        // type is SIN.
        assertEquals("suggestion: word=happy type=SIN text=merry",
                clickWithServer(R.id.button_envia_final, () -> activity.findViewById(R.id.button_envio_verde) != null));
        click(R.id.button_envio_verde);
        assertHome();
    }

    @Test
    public void failedSuggestionIsResentWithThePlainWord() throws Exception {
        start();
        openDetail("happy");
        click(R.id.button_agrega_suger);
        type(R.id.editTextTextPersonName, "sad");
        ((android.widget.Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        // No server is running for this click, so the send fails. The button then shows the resend
        // label and a no-internet toast appears.
        click(R.id.button_envia_final);
        String resend = activity.getString(R.string.app_url_sugerencia_envia);
        waitFor(() -> resend.equals(text(R.id.button_envia_final)));
        assertToast(R.string.app_sin_internet);

        // The resend must still carry the original word and type.
        assertEquals("suggestion: word=happy type=ANT text=sad",
                clickWithServer(R.id.button_envia_final, () -> activity.findViewById(R.id.button_envio_verde) != null));
    }

    @Test
    public void wordNotFoundIsReported() throws Exception {
        start();
        search(R.id.editText_main, "zebra");
        // The not-found screen is prefilled with the searched word.
        assertEquals("zebra", text(R.id.editText_main_ne));
        String sent = activity.getString(R.string.app_palabra_enviada);
        // Completion is detected by textView2 showing the sent message.
        assertEquals("not found: word=zebra", clickWithServer(R.id.button_main_send, () -> sent.equals(text(R.id.textView2))));
        assertToast(R.string.app_palabra_enviada);
        click(R.id.button_main_ne);
        assertHome();
    }

    @Test
    public void quizCountsRightAndWrongAnswersAndSharesTheScore() {
        start();
        click(R.id.button_mainet);
        assertFalse(text(R.id.textsinonimo).isEmpty());

        // Verifying with nothing selected only warns.
        click(R.id.button_verificar);
        assertToast(R.string.app_comp_selecciona);

        RadioButton right = option(true);
        right.setChecked(true);
        click(R.id.button_verificar);
        assertToast(R.string.app_comp_acertado);
        // A right answer is coloured green, and the tally shows one right.
        assertEquals(Color.parseColor("#00b347"), right.getCurrentTextColor());
        assertEquals("Right: 1 Wrong: 0", text(R.id.textresultados));

        click(R.id.button_siguiente);
        // Next re-enables verification and clears the previous selection.
        assertTrue(activity.findViewById(R.id.button_verificar).isEnabled());
        assertFalse(right.isChecked());
        RadioButton wrong = option(false);
        // This skips questions whose three options all equal the answer, until one offers a wrong
        // choice.
        while (wrong == null) {
            click(R.id.button_siguiente);
            wrong = option(false);
        }
        wrong.setChecked(true);
        click(R.id.button_verificar);
        assertToast(R.string.app_comp_noacertado);
        assertEquals(Color.parseColor("#cd5c5c"), wrong.getCurrentTextColor());
        assertEquals("Right: 1 Wrong: 1", text(R.id.textresultados));

        click(R.id.button_salir);
        // One right out of two answers gives 50 percent.
        assertEquals("50% of the answers right", text(R.id.textsinonimo_fin));
        click(R.id.button_compartir);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is expected to carry the score with a space on each side.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(" 50 "));
        click(R.id.button_salir_terminado);
        assertHome();
    }

    @Test
    public void fablesListEveryTitleAndShowTheChosenOne() {
        start();
        click(R.id.button_mainfab);
        List<String> rows = rows(R.id.recycler_view);
        List<String> expected = new ArrayList<>();
        // This mirrors the adapter rule: an "ad" entry is inserted whenever the list size is a
        // multiple of ITEMS_PER_AD. With 4, entries 0, 4 and 8 are ads, and titles are numbered
        // from 1.
        for (int i = 0; i < activity.pantalla_fabulas.length; i++) {
            if (expected.size() % MainActivity.ITEMS_PER_AD == 0) {
                expected.add("ad");
            }
            expected.add(activity.pantalla_fabulas[i] + ": " + (i + 1) + " - " + activity.getString(R.string.app_descripcion_sub));
        }
        assertEquals(expected, rows);

        tap("The Wolf And The Lamb");
        assertEquals("The Wolf And The Lamb", text(R.id.text_titulo));
        rows = rows(R.id.recycler_view);
        // The reader uses the description-only layout with row 0 as the ad slot, so the fable's
        // text starts at index 1.
        assertEquals(5, rows.size());
        assertTrue(rows.get(1).startsWith("A wolf found a lamb"));
        assertTrue(rows.get(3).endsWith("A bully will always find a reason."));

        click(R.id.button_salir_lectura);
        // Leaving the reader must restore the same title list.
        assertEquals(expected, rows(R.id.recycler_view));
        click(R.id.button_alhome);
        assertHome();
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs everything queued on the main looper, so work posted by clicks or by callbacks from
        // background threads takes effect before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 10 seconds, idling each time so results posted from network
        // threads are handled.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            idle();
        }
    }

    /** Clicks while the suggestion server's stand-in runs, until done holds; returns what the server printed. */
    private String clickWithServer(int id, BooleanSupplier done) throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The server binds a fixed loopback port. Stopping it in finally frees the port for the
        // next test even when the wait times out.
        HttpServer server = SuggestionServer.start(new PrintStream(log, true));
        try {
            click(id);
            waitFor(done);
        } finally {
            server.stop(0);
        }
        // trim drops the line ending that println adds, leaving one line per accepted request.
        return log.toString().trim();
    }

    private void click(int id) {
        // performClick returns true only when a listener ran, so this catches a button that does
        // nothing.
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void search(int field, String word) {
        type(field, word);
        click(R.id.button_main1);
    }

    private void openDetail(String word) {
        search(R.id.editText_main, word);
        tap(word);
    }

    private void assertHome() {
        assertNotNull(activity.findViewById(R.id.button_mainfab));
        assertNotNull(activity.findViewById(R.id.editText_main));
    }

    private static void assertToast(int message) {
        // Only the latest toast is compared, so an earlier toast from the same test does not
        // interfere.
        assertEquals(RuntimeEnvironment.getApplication().getString(message), ShadowToast.getTextOfLatestToast());
    }

    private static long count(DatabaseHelper helper, String table) {
        // try-with-resources closes the cursor, and COUNT(*) always yields one row, so moveToFirst
        // succeeds.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /** Each row as the list's adapter binds it: "name: description", the description alone, or "ad". */
    private List<String> rows(int id) {
        RecyclerView list = activity.findViewById(id);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created for each position instead of reading attached children, so
            // rows outside the screen are included.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView name = holder.itemView.findViewById(R.id.menu_item_name);
            TextView description = holder.itemView.findViewById(R.id.menu_item_description);
            // No description view means the ad container. A missing name view means a
            // description-only row with no prefix.
            rows.add(description == null ? "ad" : (name == null ? "" : name.getText() + ": ") + description.getText());
        }
        return rows;
    }

    /** Touches the shown row that holds this name, as a user taps it. */
    private void tap(String name) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Only attached children are searched, so the row must be laid out on screen or the test
        // fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.menu_item_name);
            if (text != null && text.getText().toString().equals(name)) {
                // The touch goes to the row's centre in list coordinates, where findChildViewUnder
                // will find it.
                float x = row.getLeft() + row.getWidth() / 2f;
                float y = row.getTop() + row.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                // The up follows the down after 50 ms, well under the long-press timeout, so the
                // gesture counts as a single tap.
                list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                idle();
                return;
            }
        }
        fail("no row " + name + " shown");
    }

    /** The quiz option whose text is (or is not) the right answer; null when there is none. */
    private RadioButton option(boolean right) {
        for (int id : new int[]{R.id.radioButton1, R.id.radioButton2, R.id.radioButton3}) {
            RadioButton option = activity.findViewById(id);
            // Each option's lowercased text is compared with lista_g.get(1). The flag selects
            // either the matching option or the first one that does not match.
            if (option.getText().toString().toLowerCase().equals(activity.lista_g.get(1)) == right) {
                return option;
            }
        }
        return null;
    }
}
