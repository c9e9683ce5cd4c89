/*
 * Fills the home screen's lazy list in a fixed order from the current UiState: header, an optional
 * update card, a block chosen by pairing status, history, then extra sections whenever the status
 * is not NotPaired. Each section object is wrapped in y0.c_2 with its own constant number and
 * added to the scope through v.h_2.a. The state is read through getValue() at each decision, so
 * each choice uses the value held at that read.
 */
package app.transfer;

import java.util.List;

import com.fenvifen.beam.MainActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Builds the sections of the home screen's lazy list.
public final class HomeList implements Function1 {
    public final List history;
    public final q0.x0_2 state;
    public final MainActivity activity;
    public final q0.x0_2 pairingInput;
    /**
     * Used only by the transfer section, together with position.
     */
    public final Job transfer;
    public final int position;
    /**
     * The two launchers are only passed on to HomeContent in the status-2 branch.
     */
    public final c.d_2 fileLauncher;
    public final c.d_2 folderLauncher;

    public HomeList(List history, q0.x0_2 state, MainActivity activity, q0.x0_2 pairingInput,
            Job transfer, int position, c.d_2 fileLauncher, c.d_2 folderLauncher) {
        this.history = history;
        this.state = state;
        this.activity = activity;
        this.pairingInput = pairingInput;
        this.transfer = transfer;
        this.position = position;
        this.fileLauncher = fileLauncher;
        this.folderLauncher = folderLauncher;
    }

    @Override
    public final Object invoke(Object o1) {
        v.h_2 scope = (v.h_2) o1;
        q0.x0_2 state = this.state;
        ListContent header = new ListContent(state, 0);
        v.h_2.a(scope, new y0.c_2(928436387, header, true));
        // The update card is added only while UiState.update is non-null.
        UpdateUi update = ((UiState) state.getValue()).update;
        MainActivity activity = this.activity;
        if (update != null) {
            ContentLambda updateSection = new ContentLambda(0, activity, update);
            v.h_2.a(scope, new y0.c_2(1836963991, updateSection, true));
        }
        // Ordinal 0 adds the pairing-input section, 1 the searching section, and 2 the transfer
        // section, home content, an optional message and a footer. Any other ordinal throws
        // NoWhenBranchMatchedException, so a new PairingStatus constant needs its own branch here.
        int ordinal = ((UiState) state.getValue()).status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                BackupPanel transferSection = new BackupPanel(transfer, position, state);
                v.h_2.a(scope, new y0.c_2(-508666356, transferSection, true));
                SectionItem content = new SectionItem(fileLauncher, folderLauncher, state);
                v.h_2.a(scope, new y0.c_2(-289447563, content, true));
                String message = ((UiState) state.getValue()).message;
                if (message != null) {
                    ContentLambda messageSection = new ContentLambda(2, message, state);
                    v.h_2.a(scope, new y0.c_2(-2040172756, messageSection, true));
                }
                ListContent footer = new ListContent(state, 3);
                v.h_2.a(scope, new y0.c_2(-421771308, footer, true));
            } else {
                ListContent searching = new ListContent(state, 2);
                v.h_2.a(scope, new y0.c_2(385268555, searching, true));
            }
        } else {
            ContentLambda pairing = new ContentLambda(1, state, pairingInput);
            v.h_2.a(scope, new y0.c_2(-1278369516, pairing, true));
        }
        List history = this.history;
        // An empty history adds no section at all, not an empty one.
        if (!history.isEmpty()) {
            HistoryPanelContent historySection = new HistoryPanelContent(activity, history);
            v.h_2.a(scope, new y0.c_2(755169640, historySection, true));
        }
        // When status is NotPaired these four sections are all skipped. Otherwise they always
        // follow in the order: state section 4, state section 1, activity section 0, activity
        // section 1.
        if (((UiState) state.getValue()).status != PairingState.NotPaired) {
            ListContent section4 = new ListContent(state, 4);
            v.h_2.a(scope, new y0.c_2(1955254673, section4, true));
            ListContent section1 = new ListContent(state, 1);
            v.h_2.a(scope, new y0.c_2(980414842, section1, true));
            ActivitySection activitySection0 = new ActivitySection(activity, state, 0);
            v.h_2.a(scope, new y0.c_2(1149558617, activitySection0, true));
            ActivitySection activitySection1 = new ActivitySection(activity, state, 1);
            v.h_2.a(scope, new y0.c_2(1318702392, activitySection1, true));
        }
        return Unit.INSTANCE;
    }
}
