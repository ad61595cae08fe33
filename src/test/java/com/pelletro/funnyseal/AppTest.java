/*
 * Robolectric tests that drive the real app through its screens with native graphics rendering.
 * Each test starts from a freshly set-up MainActivity after setting ADSDK.nowCheckVersion to "YY".
 * Helpers find views, reach title-bar children and content views, click, and poll the main looper
 * until a condition holds or the rounds run out. next takes the next intent MainActivity started,
 * checks its target class and builds that activity from it, so a test can cross several screens in
 * order.
 */
package com.pelletro.funnyseal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.Bitmap;
import android.os.*;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.funnyseal.AD.ADSDK;
import com.pelletro.funnyseal.Handle.CircleCanvas;
import com.pelletro.funnyseal.Page.Design.*;
import com.pelletro.funnyseal.Page.ImgEdit.E_History;
import com.pelletro.funnyseal.Page.Set_Page.Set_main;
import com.pelletro.funnyseal.Tools.ImageViewToBitmap;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    /**
     * Main screen under test, rebuilt before every test.
     */
    private MainActivity a;

    @Before
    public void start() {
        // Reset on every start because several tests overwrite this static.
        ADSDK.nowCheckVersion = "YY";
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private <T extends View> T v(int id) {
        return a.findViewById(id);
    }

    /**
     * Returns a title bar's child by index; in these tests 0 is the left item, 1 the title text
     * and 2 the right item.
     */
    private View bar(Activity activity, int id, int child) {
        return ((ViewGroup) activity.findViewById(id)).getChildAt(child);
    }

    private View content(Activity activity) {
        // The content view that TitleActivity.setTitleContent adds after the title bar in the same
        // parent.
        return ((ViewGroup) activity.findViewById(R.id.titlebar).getParent()).getChildAt(1);
    }

    private void click(int id) throws Exception {
        v(id).performClick();
        // An always-true condition still idles the looper once, so work posted by the click runs
        // before the test continues.
        await(() -> true);
    }

    private void await(BooleanSupplier done) throws Exception {
        // Each round advances the main looper by 100 ms of simulated time and sleeps 20 ms of real
        // time for work on other threads; after 300 rounds without success the test fails.
        for (int i = 0; i < 300; i++, Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return;
        }
        fail();
    }

    private void toast(String text) throws Exception {
        // Waits until the latest toast's text equals the expected one.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private <T extends Activity> T next(Class<T> cls) {
        // Consumes the next started-activity intent, so calls must follow the order in which
        // activities were started.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(cls, shadowOf(intent).getIntentClass());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void launch() throws Exception {
        // Writes a screenshot of the launch screen to target/launch.png through the same
        // view-to-bitmap path the app uses for saving.
        ImageViewToBitmap.convertImageViewToBitmap(a.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/launch.png"));
        assertNotNull(v(R.id.design_square04));
        // Each tab switch is checked by a view that only that tab's layout contains.
        click(R.id.main_edit);
        assertNotNull(v(R.id.imgedit_edit));
        click(R.id.main_set);
        assertNotNull(v(R.id.set_items));
    }

    @Test
    public void roundSealsOpenMakeWithTheirValues() {
        // Both round seals on the design page must open Make with the values they show; type,
        // lower flag and both texts are compared as one string, so a mismatch prints all of them.
        for (int id : new int[]{R.id.design_rules01, R.id.design_rules02}) {
            CircleCanvas seal = v(id);
            seal.performClick();
            CircleCanvas made = next(Make.class).findViewById(R.id.make_canvas);
            assertEquals(seal.getType() + " " + seal.isIsdowncircle() + seal.getD_circleText() + seal.getCircleText(),
                    made.getType() + " " + made.isIsdowncircle() + made.getD_circleText() + made.getCircleText());
        }
    }

    @Test
    public void makeSavesTheSealAndHistoryListsIt() throws Exception {
        click(R.id.design_rules01);
        Make make = next(Make.class);
        ((EditText) make.findViewById(R.id.make_top)).setText("新的印章");
        assertEquals("新的印章", ((CircleCanvas) make.findViewById(R.id.make_canvas)).getCircleText());
        make.findViewById(R.id.make_save).performClick();
        toast("保存成功！");
        bar(a, R.id.seal_design_titlebar, 0).performClick();
        // After one save, the history list opened from the design title bar's left item holds one
        // row.
        assertEquals(1, ((RecyclerView) content(next(History.class))).getAdapter().getItemCount());
    }

    @Test
    public void menuThanksAndIsHiddenForGdtAndHw() throws Exception {
        // The design title bar's right item must show the thanks toast and store the svipdata
        // preference as true.
        bar(a, R.id.seal_design_titlebar, 2).performClick();
        toast("感谢支持！");
        assertTrue(a.getSharedPreferences("funnyseal", Context.MODE_PRIVATE).getBoolean("svipdata", false));
        // The statics are changed before the click so the newly built fragment reads them: with
        // mIsGDT on the edit page's right item is hidden, and under the HW01 channel the design
        // page's is too.
        ADSDK.mIsGDT = true;
        click(R.id.main_edit);
        assertEquals(View.INVISIBLE, bar(a, R.id.image_eidt_titlebar, 2).getVisibility());
        ADSDK.mIsGDT = false;
        ADSDK.nowCheckVersion = "HW01";
        click(R.id.main_design);
        assertEquals(View.INVISIBLE, bar(a, R.id.seal_design_titlebar, 2).getVisibility());
    }

    @Test
    public void permissionFollowsTheChannelAndAnEmptyPickWarns() throws Exception {
        // Even with the permission granted, the YY channel first asks in a dialog and declining
        // shows a toast; under HW01 the edit button skips the dialog, and the empty pick shows a
        // warning while imgedit_re01 stays visible.
        shadowOf(a.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        click(R.id.main_edit);
        click(R.id.imgedit_edit);
        AlertDialog sure = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否允许我们获取存储权限", shadowOf(sure).getTitle().toString());
        sure.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        toast("好吧");
        ADSDK.nowCheckVersion = "HW01";
        click(R.id.imgedit_edit);
        toast("没有选择图片");
        assertEquals(View.VISIBLE, v(R.id.imgedit_re01).getVisibility());
    }

    @Test
    public void pickEditAgainShareSaveNewAndHistory() throws Exception {
        // An empty a.png in the public pictures folder gives the picker one entry; picking it
        // while empty leaves imgedit_re01 visible, and after real PNG data is written the second
        // pick loads into imgedit_img.
        File pic = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "a.png");
        pic.getParentFile().mkdirs();
        pic.createNewFile();
        shadowOf(a.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        click(R.id.main_edit);
        click(R.id.imgedit_edit);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(View.VISIBLE, v(R.id.imgedit_re01).getVisibility());
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(pic));
        click(R.id.imgedit_edit);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ImageView img = v(R.id.imgedit_img);
        await(() -> img.getDrawable() != null);
        // Clearing the drawable lets the wait below prove that edit02 reloads the picture.
        img.setImageDrawable(null);
        click(R.id.imgedit_edit02);
        await(() -> img.getDrawable() != null);
        click(R.id.imgedit_share);
        // Sharing goes through a chooser, so the real send intent is the chooser's EXTRA_INTENT,
        // and its stream must be a content URI.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content:"));
        click(R.id.imgedit_save);
        // Saving shows the loading dialog, which must close before the success toast is checked.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        await(() -> !loading.isShowing());
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        click(R.id.imgedit_new);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        bar(a, R.id.image_eidt_titlebar, 0).performClick();
        ViewGroup row = (ViewGroup) ((RecyclerView) content(next(E_History.class))).getChildAt(0);
        String title = ((TextView) row.getChildAt(1)).getText().toString();
        // The row's second text must be the title with ".png" replaced by two spaces, then the
        // saved file's size in KB to two decimals, as queryData joins time and size.
        assertEquals(title.replace(".png", "  ") + String.format("%.2fKB", new File(a.getFilesDir(), title).length() / 1024.0),
                ((TextView) row.getChildAt(2)).getText().toString());
    }

    @Test
    public void settingsRowsStartTheirPagesInOrderAndExitFinishesAll() throws Exception {
        click(R.id.main_set);
        RecyclerView items = v(R.id.set_items);
        // Rows follow the enum order: feedback opens mailto, update opens the store page, privacy
        // and service open WebViewActivity, and about opens Set_main.
        items.getChildAt(0).performClick();
        assertEquals("mailto:", shadowOf(a).getNextStartedActivity().getDataString());
        items.getChildAt(1).performClick();
        assertEquals("market://details?id=com.pelletro.funnyseal", shadowOf(a).getNextStartedActivity().getDataString());
        items.getChildAt(2).performClick();
        WebViewActivity web = next(WebViewActivity.class);
        assertEquals("《隐私政策》", ((TextView) bar(web, R.id.titlebar, 1)).getText().toString());
        // The privacy page loads a URL ending in /funnyseal/private.html, and the web page's back
        // item finishes it.
        assertTrue(shadowOf((WebView) content(web)).getLastLoadedUrl().endsWith("/funnyseal/private.html"));
        bar(web, R.id.titlebar, 0).performClick();
        assertTrue(web.isFinishing());
        items.getChildAt(3).performClick();
        assertEquals("《服务协议》", shadowOf(a).getNextStartedActivity().getStringExtra("title"));
        items.getChildAt(4).performClick();
        Set_main about = next(Set_main.class);
        assertEquals("趣味印章\n版本：1.0", ((TextView) content(about)).getText().toString());
        // A long press must leave all five rows in place, with the last row not selected.
        items.getChildAt(0).performLongClick();
        await(() -> items.getChildCount() == 5 && !items.getChildAt(4).isSelected());
        click(R.id.set_b1);
        // set_b1 exits the app: every tracked activity, including the about page built in this
        // test, must be finishing.
        assertTrue(a.isFinishing() && about.isFinishing());
    }
}
