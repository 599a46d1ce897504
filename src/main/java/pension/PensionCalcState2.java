package pension;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Vector;

import app.passage.CollectStore;
import manager.LocalStore;

/**
 * A multi-career pension plan: the plan form's inputs and results (result) and its career stages
 * (careers; the add and edit screens call the same list plans and records). A collected plan
 * has its index in CollectStore.multiNames/multiData (preferences "MyCollectMulti").
 */
public class PensionCalcState2 {

    /** The plan's ages as the stage screens read them. */
    public static final class Settings {
        /** The plan's current age (minAgeLimit on the edit screen). */
        public int maxAge;
        public int minAgeLimit;
        /** The plan's retirement age (maxRetireAge on the edit screen). */
        public int retireAge;
        public int maxRetireAge;
    }

    public PensionResult result = new PensionResult();
    public Vector<PensionCalcState> careers = new Vector<>();
    public transient Vector<PensionCalcState> plans = careers;
    public transient Vector<PensionCalcState> records = careers;
    public transient Settings settings = new Settings();
    public transient Settings config = settings;
    public String name = "";
    public int index = -1;
    public boolean multiple;
    /** Opened from the collection: its result needs no collect button. */
    public transient boolean collected;

    /** A plan stored by serialize(). */
    public static PensionCalcState2 parse(String json) {
        PensionCalcState2 plan = new Gson().fromJson(json, PensionCalcState2.class);
        plan.plans = plan.records = plan.careers;
        plan.settings = plan.config = new Settings();
        plan.refreshCareers();
        return plan;
    }

    public String serialize() {
        return new Gson().toJson(this);
    }

    /** Sorts the stages by start age, numbers them (key) and ties them to this plan. */
    public void refreshCareers() {
        careers.removeAll(Collections.singleton(null));
        Collections.sort(careers, (a, b) -> Integer.compare(a.startAge, b.startAge));
        for (int i = 0; i < careers.size(); i++) {
            PensionCalcState s = careers.get(i);
            s.key = i;
            s.calcState = this;
        }
        settings.maxAge = settings.minAgeLimit = result.ageCur;
        settings.retireAge = settings.maxRetireAge = result.ageRetire;
    }

    public void add(PensionCalcState stage) {
        stage.calcState = this;
        careers.add(stage);
        refreshCareers();
    }

    /** Takes edited stages over and, for a collected plan, stores it again. */
    public void save() {
        for (PensionCalcState s : careers) {
            if (s != null) {
                s.finishEdit();
            }
        }
        refreshCareers();
        if (index >= 0 && index < CollectStore.multiData.size()) {
            CollectStore.multiData.set(index, serialize());
            LocalStore.store.save("MyCollectMulti", CollectStore.multiNames, CollectStore.multiData);
        }
    }

    /** The stage the plan's current age falls in (else the first one). */
    public PensionCalcState activeCareer() {
        PensionCalcState active = null;
        for (PensionCalcState s : careers) {
            if (s == null) {
                continue;
            }
            if (active == null || (s.startAge <= result.ageCur && s.startAge >= active.startAge)) {
                active = s;
            }
        }
        return active;
    }

    /** The stages' type; multiple is set when they are not all of one type. */
    public int getType() {
        int type = -1;
        multiple = false;
        for (PensionCalcState s : careers) {
            if (s == null) {
                continue;
            }
            if (type < 0) {
                type = s.calcType;
            } else if (s.calcType != type) {
                multiple = true;
            }
        }
        return type < 0 ? 0 : type;
    }

    /** The monthly base paid from now on: the current stage's base, or its level of the area wage. */
    public float getSalary() {
        PensionCalcState s = activeCareer();
        if (s == null) {
            return 0.0f;
        }
        if (s.calcType == 1) {
            return s.soloRate * s.avgSalary;
        }
        return s.calcType == 3 ? 0.0f : s.personGongzi;
    }

    /** The paid years of all stages. */
    public int countYears() {
        int n = 0;
        for (PensionCalcState s : careers) {
            if (s != null) {
                n += s.years;
            }
        }
        return n;
    }

    /** The yearly payment into the personal account from now on (the current stage's). */
    public float getYearlyDeposit() {
        PensionCalcState s = activeCareer();
        if (s == null) {
            return 0.0f;
        }
        return s.calcType == 3 ? s.yearSubmit : getSalary() * 0.08f * 12.0f;
    }

    /** The personal account totals of all stages. */
    public float getAccountBalance() {
        float total = 0.0f;
        for (PensionCalcState s : careers) {
            if (s != null) {
                total += s.prevTotal;
            }
        }
        return total;
    }

    /** For a residents' plan: the current stage's subsidies and (advanced) growth rate. */
    public void prepare() {
        PensionCalcState s = activeCareer();
        if (s == null) {
            return;
        }
        result.extraDeposit1 = s.butieSheng;
        result.extraDeposit2 = s.butieShi;
        result.extraDeposit3 = s.butieXian;
        result.extraDeposit4 = s.butieJiti;
        if (s.advanced) {
            result.countryGrowth = s.growRate;
        }
    }
}
