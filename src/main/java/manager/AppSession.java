package manager;

import java.util.Vector;

import app.passage.CollectStore;
import pension.PensionCalcState2;

/**
 * The multi-career plan in hand: the plan on the form (getCurrentPlan, also currentCalc and
 * current), the collected plans (plans, index = the plan's index in CollectStore.multiData), the
 * plan whose result is shown (resultPlan) and the stage the edit screen works on (savedCalc).
 */
public class AppSession {
    /** The form edits a collected plan (saving replaces it) instead of calculating a new one. */
    public boolean editing;
    public final Vector plans = new Vector();
    public Object resultPlan;
    /** A stage handed to the add screen to start from; none is. */
    public Object currentPlan;
    public Object savedCalc;
    private PensionCalcState2 plan;

    public PensionCalcState2 getCurrentPlan() {
        if (plan == null) {
            plan = new PensionCalcState2();
        }
        return plan;
    }

    public void setCurrentPlan(PensionCalcState2 plan) {
        this.plan = plan;
        plan.refreshCareers();
    }

    public PensionCalcState2 currentCalc() {
        return getCurrentPlan();
    }

    public PensionCalcState2 current() {
        return getCurrentPlan();
    }

    public PensionCalcState2 getPensionState() {
        return (PensionCalcState2) resultPlan;
    }

    /** Collects the current plan: it gets the next index, a name and a place in "MyCollectMulti". */
    public void appendPlan() {
        PensionCalcState2 p = getCurrentPlan();
        if (p.index >= 0) {
            return;
        }
        p.index = plans.size();
        if (p.name == null || p.name.isEmpty()) {
            p.name = String.format("多职业组合%d", p.index + 1);
        }
        plans.add(p);
        CollectStore.multiNames.add(p.name);
        CollectStore.multiData.add(p.serialize());
        LocalStore.store.save("MyCollectMulti", CollectStore.multiNames, CollectStore.multiData);
    }

    /** Takes a collected plan out of the collection; the later ones move up one index. */
    public void removePlan(PensionCalcState2 p) {
        int i = p.index;
        if (i < 0 || i >= plans.size()) {
            return;
        }
        plans.remove(i);
        CollectStore.multiNames.remove(i);
        CollectStore.multiData.remove(i);
        p.index = -1;
        for (int k = i; k < plans.size(); k++) {
            ((PensionCalcState2) plans.get(k)).index = k;
        }
        LocalStore.store.save("MyCollectMulti", CollectStore.multiNames, CollectStore.multiData);
    }
}
