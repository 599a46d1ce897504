/*
 * Estimates monthly pensions and keeps a small preferences helper in one class whose constructor
 * decides which role the untyped fields play. In the calculator role, calcCityPension,
 * calcSoloPension and calcJiguanPension reset the UserConfig held in state and store their inputs.
 * They then call computeBaseValues, computeSupplement and computeAccountSchedule in that order,
 * because each step reads years, salaries and payout months the one before set. calcCountryPension
 * instead works out its years and account inline. Every calculation ends in buildDetailList, which
 * fills the row Vector in context and writes the share texts. The multi-career path uses plan
 * instead: calcBasicPension sets the years, wages and payout months that calcAccountPension and
 * calcTransitionPension read, and commit publishes the result and builds rows.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import app.passage.ConfigHolder
import com.melnelia.belralor.data.CommonConfigManager
import com.umeng.analytics.MobclickAgent
import pension.PensionRecord
import pension.UserConfig
import pension.PensionCalcState2
import pension.PensionResult
import common.CalcInput
import java.util.Calendar
import java.util.HashMap
import java.util.Vector

/**
 * Each constructor gives the four untyped fields a different role: shared preferences, the pension
 * calculator (mode 9), or a dialog holder (no-argument: host = dialog, context/storage = the two
 * button listeners, clickListener = the close listener). Every method casts the fields to the
 * types its role expects, so calling it on an instance built for another role throws
 * ClassCastException.
 */
class PensionCalcManager {

    /**
     * SharedPreferences in the preferences role (read by getStringPref, removePref and
     * commitEdits), and the payout-month IntArray in mode 9 (read by computeBaseValues and
     * calcBasicPension).
     */
    @JvmField
    var storage: Any? = null

    /**
     * UserConfig in mode 9. In the preferences role it holds the pending SharedPreferences.Editor,
     * which removePref creates lazily and commitEdits commits.
     */
    @JvmField
    var state: Any? = null

    /**
     * Cast to Context by every calculation for its analytics event and by commitEdits to reopen
     * the preferences; the mode-9 constructor never assigns it.
     */
    @JvmField
    var host: Any? = null

    /**
     * Preferences file name in the preferences role, also used by buildPrefsPath; in mode 9 it is
     * the row Vector that buildDetailList and commit refill.
     */
    @JvmField
    var context: Any? = null

    /**
     * Only the dialog role gives this a value; no method shown here reads it.
     */
    @JvmField
    var clickListener: Any? = null

    /**
     * Mode 0 is Context.MODE_PRIVATE. With a null host, storage stays null, so getStringPref falls
     * back to an empty string and removePref stages nothing.
     */
    constructor(host: Context?, context: String?) {
        this.storage = null
        this.state = null
        this.context = context
        this.host = host
        if (host != null) {
            this.storage = host.getSharedPreferences(context, 0)
        }
    }

    /**
     * Any value other than 9 leaves all five fields null.
     */
    constructor(i2: Int) {
        // Mode 9 builds the calculator: context is the detail row list, storage the payout-month
        // table and state the UserConfig.
        when (i2) {
            9 -> {
                // Rows are PensionRecord objects, cleared and refilled on each calculation.
                this.context = Vector<Any>()
                // Payout months indexed by retirement age minus 40
                this.storage = intArrayOf(
                    233,
                    230,
                    226,
                    223,
                    220,
                    216,
                    212,
                    208,
                    204,
                    199,
                    195,
                    190,
                    185,
                    180,
                    175,
                    170,
                    164,
                    158,
                    152,
                    145,
                    139,
                    132,
                    125,
                    117,
                    109,
                    101,
                    93,
                    84,
                    75,
                    65,
                    56
                )
                // Reset once here and again at the start of each calc method, so no input carries
                // over between calculations.
                val userConfig = UserConfig()
                userConfig.reset()
                this.state = userConfig
            }
        }
    }

    /**
     * Dialog role: callers assign the fields directly after construction.
     */
    constructor()

    /**
     * Must run after the inputs are stored: it derives the year counts, the average pay index, the
     * salary at retirement, the basic pension and payoutMonths, which computeSupplement and
     * computeAccountSchedule then read.
     */
    fun computeBaseValues() {
        val channel = CommonConfigManager.channel
        ConfigHolder.instance.refresh()
        val cfg = this.state as UserConfig
        // This can be negative until the clamp below; remainingYears starts as the same count
        // before the year limit trims it.
        cfg.yearsToRetire = cfg.retireAge - cfg.currentAge
        cfg.remainingYears = cfg.yearsToRetire
        // A positive yearLimit caps deemed plus paid plus remaining years. Example: limit 35,
        // deemed 5, paid 10 and 25 years to retire gives 40, so remainingYears becomes 35 − 5 − 10
        // = 20.
        if (cfg.yearLimit > 0) {
            val n = cfg.deemedYears + cfg.remainingYears + cfg.paidYears
            val n2 = cfg.yearLimit
            if (n > n2) {
                cfg.remainingYears = n2 - cfg.deemedYears - cfg.paidYears
            }
        }
        // pastYears is taken before the clamps, so it never depends on them.
        cfg.pastYears = cfg.paidYears + cfg.deemedYears
        // The cap above goes negative when deemed and paid years already exceed the limit, so the
        // clamp must come after it.
        if (cfg.remainingYears < 0) {
            cfg.remainingYears = 0
        }
        if (cfg.yearsToRetire < 0) {
            cfg.yearsToRetire = 0
        }
        // Index 1 is Calendar.YEAR, the current year.
        val get = Calendar.getInstance()[1]
        cfg.retireYear = get + cfg.yearsToRetire
        val i3 = cfg.remainingYears
        // With no remaining years this is the previous year, and noRemainingYears flags that case.
        cfg.lastPayYear = get + i3 - 1
        cfg.noRemainingYears = i3 < 1
        // Weighted mean of indexes: remaining years weigh salaryBase/avgSalary, paid years
        // pastIndex and deemed years transitionIndex. Example: 20 years at 0.6, 10 at 1.0 and 5 at
        // 1.2 give (12 + 10 + 6) / 35 = 0.8. If all three counts are zero, float division yields
        // NaN instead of throwing.
        cfg.avgIndex =
            (cfg.salaryBase / cfg.avgSalary * i3 + cfg.pastIndex * cfg.paidYears + cfg.transitionIndex * cfg.deemedYears) / (cfg.paidYears + i3 + cfg.deemedYears)
        // Grows the average salary over yearsToRetire, not remainingYears. Example: 8000 at 5% for
        // 10 years gives about 8000 × 1.6289 = 13031.
        cfg.retireAvgSalary = cfg.avgSalary * Math.pow((cfg.avgSalaryGrowth + 1.0f).toDouble(), cfg.yearsToRetire.toDouble())
            .toFloat()
        val f2 = cfg.retireAvgSalary
        cfg.totalYears = cfg.paidYears + cfg.remainingYears + cfg.deemedYears
        val j2 = cfg.totalYears
        // Basic pension is (1 + index) / 2 × salary at retirement × total years %. Example: index
        // 1.0, 10000 and 35 years give 2 × 10000 / 2 × 35 / 100 = 3500.
        cfg.basicPension = (cfg.avgIndex + 1.0f) * f2 / 2.0f * j2 / 100.0f
        // Example: retirement age 60 gives index 20, which is 139 months in the table. Ages below
        // 40 or above 70 fall outside the 31 entries and use 233.
        val s = cfg.retireAge - 40
        val i5 = if (s >= 0) {
            val iArr = this.storage as IntArray
            if (s < iArr.size) iArr[s] else 233
        } else {
            233
        }
        cfg.payoutMonths = i5
    }

    /**
     * Relies on accountTotal, monthlyPension and the year fields already being set. The branch is
     * picked by calcType (0 city, 1 solo, 2 the else branch, 3 country); any other value leaves
     * the rows and personalPaid untouched but still rewrites both share texts. Each branch
     * overwrites personalPaid with the sum of its rows and sets accountInterest to accountTotal
     * minus that sum.
     */
    fun buildDetailList() {
        val config = this.state as UserConfig
        val t = config.calcType
        val bar = this.context as Vector<Any>
        when (t) {
            0 -> {
                val s = HashMap<String, Any>()
                s["fVal0,"] = 1
                MobclickAgent.onEventObject(this.host as Context?, "ylj_detail_city", s)
                if (!bar.isEmpty()) {
                    bar.clear()
                }
                // The city rows cover yearsToRetire and grow salaryBase without the 60%..300%
                // clamp computeAccountSchedule applies, so the sum written back below can differ
                // from the scheduled principal.
                val f2 = config.yearsToRetire.toFloat()
                val f3 = config.salaryBase
                val f4 = config.salaryGrowth
                val get = Calendar.getInstance()[1]
                val e1 = config.accountBalance
                var d2 = e1.toDouble()
                // A positive prior balance gets an opening row dated last year, with the balance
                // in the salary, payment and cumulative columns.
                if (e1 > 0.0f) {
                    val pensionRecord = PensionRecord()
                    pensionRecord.salary = d2
                    pensionRecord.year = String.format("%d", get - 1)
                    pensionRecord.payment = config.accountBalance.toDouble()
                    pensionRecord.cumulative = pensionRecord.payment
                    bar.add(pensionRecord)
                }
                var i2 = 0
                while (i2 < f2.toInt()) {
                    val pensionRecord2 = PensionRecord()
                    // Row i2 (from 0) uses base × (1 + growth)^i2, so the first row is the current
                    // year at the unchanged base; the value is rounded through Float.
                    pensionRecord2.salary = (Math.pow((f4 + 1.0f).toDouble(), i2.toDouble()) * f3).toFloat().toDouble()
                    pensionRecord2.year = String.format("%d", get + i2)
                    // 8% of the monthly base for 12 months. Example: base 5000 gives 4800 a year.
                    pensionRecord2.payment = pensionRecord2.salary * 0.08f * 12.0f
                    d2 += pensionRecord2.payment
                    pensionRecord2.cumulative = d2.toFloat().toDouble()
                    bar.add(pensionRecord2)
                    i2++
                }
                if (config.personalPaid.toDouble() != d2) {
                    String.format(
                        "####CalcDetailList_City::fPersonAccountFromSubmit(%.0f) != fTotalB(%.0f)",
                        config.personalPaid,
                        d2
                    )
                }
                // Replaces the personal principal from computeAccountSchedule with the row sum,
                // which includes the opening balance.
                config.personalPaid = d2.toFloat()
                config.accountInterest = config.accountTotal - config.personalPaid
            }
            1 -> {
                val sVal1 = HashMap<String, Any>()
                sVal1["fVal0,"] = 1
                MobclickAgent.onEventObject(this.host as Context?, "ylj_detail_solo", sVal1)
                if (!bar.isEmpty()) {
                    bar.clear()
                }
                // Solo rows run over remainingYears with a base of avgSalary × soloRatio, grown at
                // the average-salary growth rate.
                val f5 = config.remainingYears.toFloat()
                val f6 = config.avgSalary * config.soloRatio
                val f7 = config.avgSalaryGrowth
                val get2 = Calendar.getInstance()[1]
                val e1 = config.accountBalance
                var d3 = e1.toDouble()
                if (e1 > 0.0f) {
                    val pensionRecord3 = PensionRecord()
                    pensionRecord3.salary = d3
                    pensionRecord3.year = String.format("%d", get2 - 1)
                    pensionRecord3.payment = config.accountBalance.toDouble()
                    pensionRecord3.cumulative = pensionRecord3.payment
                    bar.add(pensionRecord3)
                }
                var d4 = d3
                var i3 = 0
                while (i3 < f5.toInt()) {
                    val pensionRecord4 = PensionRecord()
                    pensionRecord4.salary = (Math.pow((f7 + 1.0f).toDouble(), i3.toDouble()) * f6).toFloat().toDouble()
                    pensionRecord4.year = String.format("%d", get2 + i3)
                    // The payment column shows the full 20% contribution, while d3 tracks only the
                    // 8% personal share. Example: base 4800 pays 11520 a year, of which 4608 is
                    // personal.
                    val d5 = pensionRecord4.salary * 0.2f * 12.0f
                    pensionRecord4.payment = d5
                    d3 += pensionRecord4.salary * 0.08f * 12.0f
                    d4 += d5
                    pensionRecord4.cumulative = d4.toFloat().toDouble()
                    // Running personal-account total, kept next to the running 20% total in
                    // cumulative.
                    pensionRecord4.personalTotal = d3
                    bar.add(pensionRecord4)
                    i3++
                }
                if (config.personalPaid.toDouble() != d3) {
                    String.format(
                        "####CalcDetailList_Solo::fPersonAccountFromSubmit(%.0f) != fTotalB(%.0f)",
                        config.personalPaid,
                        d3
                    )
                }
                config.personalPaid = d3.toFloat()
                // Opening balance plus all 20% payments; calcSoloPension divides this, not
                // personalPaid, by the monthly pension.
                config.soloPaid = d4.toFloat()
                config.accountInterest = config.accountTotal - config.personalPaid
            }
            3 -> {
                val sVal2 = HashMap<String, Any>()
                sVal2["fVal0,"] = 1
                MobclickAgent.onEventObject(this.host as Context?, "ylj_detail_country", sVal2)
                if (!bar.isEmpty()) {
                    bar.clear()
                }
                // Country rows add the same yearlyPay every remaining year, with no growth.
                val f8 = config.remainingYears.toFloat()
                val f9 = config.yearlyPay
                val get3 = Calendar.getInstance()[1]
                val e1 = config.accountBalance
                var d6 = e1.toDouble()
                if (e1 > 0.0f) {
                    val pensionRecord5 = PensionRecord()
                    pensionRecord5.salary = d6
                    pensionRecord5.year = String.format("%d", get3 - 1)
                    pensionRecord5.payment = config.accountBalance.toDouble()
                    pensionRecord5.cumulative = pensionRecord5.payment
                    bar.add(pensionRecord5)
                }
                var i4 = 0
                while (i4 < f8.toInt()) {
                    val pensionRecord6 = PensionRecord()
                    pensionRecord6.salary = f9.toDouble()
                    pensionRecord6.year = String.format("%d", get3 + i4)
                    pensionRecord6.payment = f9.toDouble()
                    d6 += f9.toDouble()
                    pensionRecord6.cumulative = d6.toFloat().toDouble()
                    bar.add(pensionRecord6)
                    i4++
                }
                if (config.personalPaid.toDouble() != d6) {
                    String.format(
                        "####CalcDetailList_Country::fPersonAccountFromSubmit(%.0f) != fTotalB(%.0f)",
                        config.personalPaid,
                        d6
                    )
                }
                config.personalPaid = d6.toFloat()
                config.accountInterest = config.accountTotal - config.personalPaid
            }
            else -> {
                if (t == 2) {
                    val sVal3 = HashMap<String, Any>()
                    sVal3["fVal0,"] = 1
                    MobclickAgent.onEventObject(
                        this.host as Context?,
                        "ylj_detail_jiguan",
                        sVal3
                    )
                    if (!bar.isEmpty()) {
                        bar.clear()
                    }
                    // Same row scheme as the city branch (yearsToRetire, 8% of the unclamped grown
                    // base); the 12% annuity schedule in calcJiguanPension is not shown as rows.
                    val f10 = config.yearsToRetire.toFloat()
                    val f11 = config.salaryBase
                    val f12 = config.salaryGrowth
                    val get4 = Calendar.getInstance()[1]
                    val e1 = config.accountBalance
                    var d7 = e1.toDouble()
                    if (e1 > 0.0f) {
                        val pensionRecord7 = PensionRecord()
                        pensionRecord7.salary = d7
                        pensionRecord7.year = String.format("%d", get4 - 1)
                        pensionRecord7.payment = config.accountBalance.toDouble()
                        pensionRecord7.cumulative = pensionRecord7.payment
                        bar.add(pensionRecord7)
                    }
                    var i5 = 0
                    while (i5 < f10.toInt()) {
                        val pensionRecord8 = PensionRecord()
                        pensionRecord8.salary =
                            (Math.pow((f12 + 1.0f).toDouble(), i5.toDouble()) * f11).toFloat().toDouble()
                        pensionRecord8.year = String.format("%d", get4 + i5)
                        pensionRecord8.payment = pensionRecord8.salary * 0.08f * 12.0f
                        d7 += pensionRecord8.payment
                        pensionRecord8.cumulative = d7.toFloat().toDouble()
                        bar.add(pensionRecord8)
                        i5++
                    }
                    if (config.personalPaid.toDouble() != d7) {
                        String.format(
                            "####CalcDetailList_Jiguan::fPersonAccountFromSubmit(%.0f) != fTotalB(%.0f)",
                            config.personalPaid,
                            d7
                        )
                    }
                    config.personalPaid = d7.toFloat()
                    config.accountInterest = config.accountTotal - config.personalPaid
                }
            }
        }
        // Math.round on a Float returns Int, which matches the %d placeholders. The values come
        // from the calc method, so this must run after monthlyPension and accountTotal are set.
        config.shareTitle = String.format(
            "看看我退休养老金多少?退休年份:%d,预计养老金:%d/月,期末账户总额:%d元",
            config.retireYear, Math.round(config.monthlyPension), Math.round(config.accountTotal)
        )
        config.shareDetail = String.format(
            "退休年份:%d年,预计养老金:%d元/月,期末账户总额:%d元,距离退休:%d年,月基础养老金:%d元,缴费年限:%d年",
            config.retireYear,
            Math.round(config.monthlyPension),
            Math.round(config.accountTotal),
            config.yearsToRetire,
            Math.round(config.basicPension),
            config.totalYears
        )
        // The second half is appended, so shareDetail ends up as one long sentence.
        val builder = StringBuilder().append(config.shareDetail)
        config.shareDetail = builder.append(
            String.format(
                ",退休时城市平均工资:%d元,月个人账户养老金:%d元,计发月数:%d,个人累计缴交总额:%d元,月过渡养老金:%d元,领回本金时间估算:%d个月",
                Math.round(config.retireAvgSalary),
                Math.round(config.personalPension),
                config.payoutMonths,
                Math.round(config.personalPaid),
                Math.round(config.transitionPension),
                Math.round(config.paybackMonths)
            )
        ).toString()
        // Wraps the detail text in the app-name prefix and the download sentence.
        config.shareDetail = "【养老金计算器】" + config.shareDetail +
            "(下载【养老金计算器】,还可以帮您估算退休养老金。各大应用市场输入【养老金计算器】即可下载。 https://share.example/app )"
    }

    /**
     * Needs remainingYears from computeBaseValues. With no deemed years it returns early, leaving
     * transitionPension at the value reset gave it.
     */
    fun computeSupplement() {
        val cfg = this.state as UserConfig
        if (cfg.deemedYears <= 0) {
            return
        }
        // avgSalary × transitionRate × deemedYears × transitionIndex × growth^remainingYears, as a
        // percentage. Example: 8000, rate 1.3, 5 years, index 1.0 and no growth give 8000 × 1.3 ×
        // 5 × 0.01 = 520.
        cfg.transitionPension = cfg.avgSalary * cfg.transitionRate * cfg.deemedYears * cfg.transitionIndex * Math.pow(
            (cfg.avgSalaryGrowth + 1.0f).toDouble(), cfg.remainingYears.toDouble()
        ).toFloat() * 0.01f
    }

    /**
     * Needs payoutMonths and yearsToRetire from computeBaseValues. It simulates the personal
     * account year by year and sets personalPaid (principal), accountInterest, accountTotal and
     * personalPension.
     */
    fun computeAccountSchedule() {
        val cfg = this.state as UserConfig
        val s2 = cfg.yearsToRetire
        // With no years left, the balance earns a single year of interest and nothing is
        // contributed.
        if (s2 <= 0) {
            cfg.personalPaid = cfg.accountBalance
            cfg.accountInterest = cfg.interestRate * cfg.accountBalance
            cfg.accountTotal = cfg.personalPaid + cfg.accountInterest
            cfg.personalPension = cfg.accountTotal / cfg.payoutMonths
            return
        }
        val s = HashMap<Int, Float>()
        val s4 = HashMap<Int, Float>()
        val s5 = HashMap<Int, Float>()
        val s6 = cfg.accountBalance
        // Year one uses salaryBase as given; the calc methods have already clamped it, except in
        // the solo path where it is avgSalary × ratio.
        val s7 = cfg.salaryBase * 0.08f * 12.0f
        // Each year's interest is (rate / 2 + 1) × contribution × 1.083 − contribution, plus rate
        // × the carried total. Example: rate 0.03 and 4800 give 4800 × 1.015 × 1.083 − 4800 ≈
        // 476.4, before the balance term.
        val s8 = (cfg.interestRate / 2.0f + 1.0f) * s7 * 1.083f + s6 * cfg.interestRate - s7
        var s9 = s6 + s7
        var s10 = 0.0f + s8
        s[1] = s6 + s7
        s4[1] = s8
        s5[1] = s7
        val f3 = cfg.salaryGrowth + 1.0f
        val f4 = cfg.avgSalaryGrowth + 1.0f
        // The loop runs over yearsToRetire, so a yearLimit that shortened remainingYears does not
        // shorten contributions here.
        for (i4 in 2..s2) {
            // Always present, because the year-one setup or the previous iteration wrote key i4 −
            // 1.
            val s12 = s[i4 - 1]!!
            // The carried total is last year's principal plus last year's interest, so interest
            // compounds.
            val f5 = s4[i4 - 1]!! + s12
            var f8 = (Math.pow(f3.toDouble(), (i4 - 1).toDouble()) * cfg.salaryBase).toFloat()
            val f9 = (Math.pow(f4.toDouble(), (i4 - 1).toDouble()) * cfg.avgSalary).toFloat()
            // Contribution base is clamped to 60%..300% of the average salary
            if (f8 < f9 * 0.6) {
                f8 = f9 * 0.6f
            } else {
                val f10 = f9 * 3.0f
                if (f8 > f10) {
                    f8 = f10
                }
            }
            val s13 = f8 * 0.08f * 12.0f
            s9 += s13
            // Same interest formula as year one, applied to this year's clamped contribution and
            // the carried total.
            val f12 = (cfg.interestRate / 2.0f + 1.0f) * s13 * 1.083f + f5 * cfg.interestRate - s13
            s[i4] = f5 + s13
            s4[i4] = f12
            s5[i4] = s13
            s10 += f12
        }
        // s9 holds the balance plus every contribution, without interest.
        cfg.personalPaid = s9
        // The summed interest is scaled by the fixed factor 0.987264 only on this multi-year path.
        cfg.accountInterest = s10 * 0.987264f
        cfg.accountTotal = cfg.personalPaid + cfg.accountInterest
        // payoutMonths comes from computeBaseValues, which is why this step runs after it.
        cfg.personalPension = cfg.accountTotal / cfg.payoutMonths
    }

    fun calcCityPension(
        procYear: Float,
        procAvgSal: Float,
        currentAge: Int,
        retireAge: Int,
        currentPoint: Float,
        monthlyFix: Float,
        growthRate: Float,
        returnRate: Float,
        countMonth: Int,
        sidePayRatio: Float,
        city: String?,
        beginSalRatio: Float,
        beginSalFixLevel: Int,
        beginSalPeriod: Int
    ) {
        // Logs an analytics event with host as the Context; the mode-9 constructor leaves host
        // null unless a caller sets it.
        val s6 = HashMap<String, Any>()
        s6["fVal0,"] = 1
        MobclickAgent.onEventObject(
            this.host as Context?, "ylj_calc_city", s6
        )
        val cfg = this.state as UserConfig
        cfg.reset()
        // Clamps the submitted base to 60%..300% of the average salary. Example: average 8000
        // allows 4800..24000, so 3000 becomes 4800.
        val f2 = 0.6f * procAvgSal
        val base = if (procYear < f2) {
            f2
        } else {
            val f3 = 3.0f * procAvgSal
            if (procYear > f3) {
                f3
            } else {
                procYear
            }
        }
        cfg.submittedBase = base
        cfg.salaryBase = base
        cfg.avgSalary = procAvgSal
        cfg.currentAge = currentAge
        cfg.retireAge = retireAge
        cfg.accountBalance = currentPoint
        cfg.salaryGrowth = monthlyFix
        cfg.avgSalaryGrowth = growthRate
        cfg.pastIndex = returnRate
        cfg.paidYears = countMonth
        cfg.interestRate = sidePayRatio
        cfg.calcType = 0
        cfg.city = city
        cfg.transitionIndex = beginSalRatio
        cfg.deemedYears = beginSalFixLevel
        cfg.yearLimit = beginSalPeriod
        // Order matters: the base values set remainingYears and payoutMonths, which the next two
        // steps read.
        computeBaseValues()
        computeSupplement()
        computeAccountSchedule()
        cfg.monthlyPension = cfg.basicPension + cfg.personalPension + cfg.transitionPension
        // The guard skips the division when the total is zero or negative, so paybackMonths keeps
        // its reset value.
        if (cfg.monthlyPension > 0.0f) {
            cfg.paybackMonths = cfg.personalPaid / cfg.monthlyPension
        }
        // Runs last because it needs accountTotal and monthlyPension, and it overwrites
        // personalPaid after paybackMonths has used it.
        buildDetailList()
    }

    /**
     * Does not call computeBaseValues; it repeats the year logic inline, uses a fixed 139 payout
     * months and has no transition pension.
     */
    fun calcCountryPension(
        currentAge: Int,
        retireAge: Int,
        currentPoint: Float,
        importance: Float,
        retireSal: Float,
        countMonth: Int,
        sidePayRatio: Float,
        pension40: Float,
        pension50: Float,
        pension60: Float,
        pension70: Float,
        pension80: Float,
        country: String?,
        beginYear: Int
    ) {
        val s = HashMap<String, Any>()
        s["fVal0,"] = 1
        MobclickAgent.onEventObject(
            this.host as Context?, "ylj_calc_country", s
        )
        val cfg = this.state as UserConfig
        cfg.reset()
        cfg.yearlyPay = retireSal
        cfg.govSubsidy = pension40
        cfg.currentAge = currentAge
        cfg.retireAge = retireAge
        cfg.accountBalance = currentPoint
        cfg.collectiveSubsidy = pension50
        cfg.otherSubsidy = pension60
        cfg.extraSubsidy = pension70
        cfg.paidYears = countMonth
        cfg.interestRate = sidePayRatio
        cfg.calcType = 3
        cfg.city = country
        cfg.yearLimit = beginYear
        // Same year rules as computeBaseValues; deemedYears is read here but not assigned by this
        // method, so it holds whatever reset left.
        val i2 = retireAge - currentAge
        cfg.yearsToRetire = i2
        cfg.remainingYears = i2
        if (beginYear > 0) {
            val i3 = cfg.deemedYears
            if (i2 + i3 + countMonth > beginYear) {
                cfg.remainingYears = beginYear - i3 - countMonth
            }
        }
        cfg.pastYears = cfg.deemedYears + countMonth
        if (cfg.remainingYears < 0) {
            cfg.remainingYears = 0
        }
        if (i2 < 0) {
            cfg.yearsToRetire = 0
        }
        val get = Calendar.getInstance()[1]
        cfg.retireYear = cfg.yearsToRetire + get
        val m = cfg.remainingYears
        cfg.lastPayYear = get + m - 1
        cfg.noRemainingYears = m < 1
        cfg.totalYears = countMonth + m
        // The flat basic amount is pension80, or 113 when that is 1 or less, grown by importance
        // over the remaining years. Example: 150 at 5% for 10 years gives about 244.3.
        val f2 = (if (pension80 <= 1.0f) 113.0f else pension80).toDouble()
        cfg.basicPension = (Math.pow((importance + 1.0f).toDouble(), m.toDouble()) * f2).toFloat()
        cfg.payoutMonths = 139
        val s2 = retireSal + pension40 + pension50 + pension60 + pension70
        if (importance > 0.0f) {
            cfg.accountTotal = s2 * cfg.remainingYears + currentPoint
        }
        cfg.personalPaid = cfg.remainingYears * retireSal + currentPoint
        val l = cfg.yearsToRetire
        // Each year contributes the same sum of yearly pay and the four subsidies, with the same
        // interest formula and final 0.987264 factor as computeAccountSchedule.
        if (l > 0) {
            val map = HashMap<Int, Float>()
            val map2 = HashMap<Int, Float>()
            val map3 = HashMap<Int, Float>()
            val e2 = cfg.accountBalance
            val sum = cfg.yearlyPay + cfg.govSubsidy + cfg.collectiveSubsidy + cfg.otherSubsidy + cfg.extraSubsidy
            var total = e2 + sum
            val q1 = cfg.interestRate
            val first = (q1 / 2.0f + 1.0f) * sum * 1.083f + e2 * q1 - sum
            var interest = first + 0.0f
            map[1] = total
            map2[1] = first
            map3[1] = sum
            for (j in 2..l) {
                // Always present, because year one or the previous iteration wrote key j − 1.
                val old = map[j - 1]!!
                val total2 = map2[j - 1]!! + old
                val sum2 = cfg.yearlyPay + cfg.govSubsidy + cfg.collectiveSubsidy + cfg.otherSubsidy + cfg.extraSubsidy
                total += sum2
                val q2 = cfg.interestRate
                val sum3 = (q2 / 2.0f + 1.0f) * sum2 * 1.083f + total2 * q2 - sum2
                map[j] = total2 + sum2
                map2[j] = sum3
                map3[j] = sum2
                interest += sum3
            }
            // Both branches overwrite personalPaid and accountTotal, so the values set above do
            // not survive.
            cfg.personalPaid = total
            cfg.accountInterest = interest * 0.987264f
            cfg.accountTotal = total + cfg.accountInterest
            cfg.personalPension = cfg.accountTotal / cfg.payoutMonths
        } else {
            val e2 = cfg.accountBalance
            cfg.personalPaid = e2
            cfg.accountInterest = cfg.interestRate * e2
            cfg.accountTotal = e2 + cfg.accountInterest
            // Same divisor as the fixed payoutMonths set above.
            cfg.personalPension = cfg.accountTotal / 139
        }
        // Basic plus account pension only.
        val f4 = cfg.basicPension + cfg.personalPension
        cfg.monthlyPension = f4
        if (f4 > 0.0f) {
            cfg.paybackMonths = cfg.personalPaid / f4
        }
        buildDetailList()
    }

    /**
     * Computes the new-plan pension (basic, account, transition and an annuity at 12% of the base)
     * and compares it with an old-plan amount, keeping the larger as finalPension.
     */
    fun calcJiguanPension(
        procYear: Float,
        procAvgSal: Float,
        currentAge: Int,
        retireAge: Int,
        currentPoint: Float,
        capitalIncome: Float,
        monthlyFix: Float,
        growthRate: Float,
        returnRate: Float,
        countMonth: Int,
        sidePayRatio: Float,
        sichuan: String?,
        retrievedPension: Float,
        incomeTaxSum: Float,
        expensePension: Float,
        minPension: Float,
        beginSalPeriod: Int,
        beginSalRatio: Float,
        isHanzhong: Boolean,
        beginSalFixLevel: Int
    ) {
        val s = HashMap<String, Any>()
        s["fVal0,"] = 1
        MobclickAgent.onEventObject(
            this.host as Context?, "ylj_calc_jiguan", s
        )
        val cfg = this.state as UserConfig
        cfg.reset()
        val f2 = 0.6f * procAvgSal
        // Same 60%..300% clamp as calcCityPension.
        val f3 = if (procYear < f2) {
            f2
        } else {
            val f4 = 3.0f * procAvgSal
            if (procYear > f4) {
                f4
            } else {
                procYear
            }
        }
        cfg.submittedBase = f3
        cfg.salaryBase = f3
        cfg.avgSalary = procAvgSal
        cfg.currentAge = currentAge
        cfg.retireAge = retireAge
        cfg.accountBalance = currentPoint
        cfg.annuityBalance = capitalIncome
        cfg.salaryGrowth = monthlyFix
        cfg.avgSalaryGrowth = growthRate
        cfg.pastIndex = returnRate
        cfg.paidYears = countMonth
        cfg.interestRate = sidePayRatio
        cfg.calcType = 2
        cfg.city = sichuan
        cfg.baseWage = retrievedPension
        cfg.gradeWage = incomeTaxSum
        cfg.allowance = expensePension
        cfg.transitionIndex = minPension
        cfg.deemedYears = beginSalPeriod
        cfg.transitionRate = beginSalRatio
        cfg.extraOption = isHanzhong
        cfg.yearLimit = beginSalFixLevel
        // Runs before the annuity schedule because that reads yearsToRetire and payoutMonths.
        computeBaseValues()
        val i2 = cfg.yearsToRetire
        if (i2 > 0) {
            val s2 = HashMap<Int, Float>()
            val s3 = HashMap<Int, Float>()
            val s4 = cfg.annuityBalance
            // The annuity uses 12% of the monthly base × 12 and starts from annuityBalance; its
            // interest formula matches the personal account but has no final scaling factor.
            val s5 = cfg.salaryBase * 0.12f * 12.0f
            var total = s4 + s5
            val s6 = (cfg.interestRate / 2.0f + 1.0f) * s5 * 1.083f + s4 * cfg.interestRate - s5
            var s7 = s6 + 0.0f
            s2[1] = total
            s3[1] = s6
            val f4 = cfg.salaryGrowth + 1.0f
            val f5 = cfg.avgSalaryGrowth + 1.0f
            for (i3 in 2..i2) {
                val s9 = s2[i3 - 1]!!
                // Carried total of last year's principal and interest; keys i3 − 1 are always
                // written before they are read.
                val f6 = s3[i3 - 1]!! + s9
                var f7 =
                    (Math.pow(f4.toDouble(), (i3 - 1).toDouble()) * cfg.salaryBase).toFloat()
                val f8 = (Math.pow(f5.toDouble(), (i3 - 1).toDouble()) * cfg.avgSalary).toFloat()
                val f10 = 3.0f * f8
                val f11 = if (f7 < f8 * 0.6) {
                    f8 * 0.6f
                } else if (f7 > f10) {
                    f10
                } else {
                    f7
                }
                f7 = f11 * 0.12f * 12.0f
                total += f7
                val f12 = f6 + f7
                val f13 = (cfg.interestRate / 2.0f + 1.0f) * f7 * 1.083f + f6 * cfg.interestRate - f7
                s2[i3] = f12
                s3[i3] = f13
                s7 += f13
            }
            // total already includes the starting balance, so this is balance plus contributions
            // plus interest, spread over payoutMonths.
            cfg.annuityPension = (total + s7) / cfg.payoutMonths
        } else {
            val s10 = cfg.annuityBalance
            // With no years left, the annuity balance earns one year of interest before it is
            // divided.
            cfg.annuityPension = (cfg.interestRate * s10 + s10) / cfg.payoutMonths
        }
        val k = cfg.retireYear
        var f7: Float
        var f8: Float
        var f9: Float
        // Old-plan factors exist only for three hard-coded retirement years; for any other year
        // all three stay 0, so oldPlanPension is 0 and the new plan wins whenever it is positive.
        if (k == 2022) {
            f7 = 1.4475f
            f8 = 1.4475f
            f9 = 1.182f
        } else {
            f7 = 0.0f
            f8 = 0.0f
            f9 = 0.0f
        }
        if (k == 2023) {
            f7 = 1.5513f
            f9 = 1.2411f
            f8 = 1.5513f
        }
        if (k == 2024) {
            f7 = 1.6289f
            f9 = 1.3031f
            f8 = 1.6289f
        }
        // Each factor multiplies its own field: f7 gradeWage, f9 baseWage and f8 allowance.
        cfg.oldPlanPension = f7 * cfg.gradeWage + f9 * cfg.baseWage + f8 * cfg.allowance
        // computeSupplement reads the transitionRate stored above from beginSalRatio.
        computeSupplement()
        computeAccountSchedule()
        cfg.monthlyPension = cfg.basicPension + cfg.personalPension + cfg.transitionPension
        // The annuity counts only in the new-plan figure, not in monthlyPension.
        cfg.newPlanPension = cfg.annuityPension + cfg.monthlyPension
        // On a tie the old-plan value is kept.
        cfg.finalPension = if (cfg.newPlanPension > cfg.oldPlanPension) cfg.newPlanPension else cfg.oldPlanPension
        if (cfg.monthlyPension > 0.0f) {
            cfg.paybackMonths = cfg.personalPaid / cfg.monthlyPension
        }
        buildDetailList()
    }

    fun calcSoloPension(
        procAmount: Float,
        monthlyCeiling: Float,
        currentAge: Int,
        retireAge: Int,
        currentPoint: Float,
        salaryGrowth: Float,
        monthlyFix: Float,
        returnRate: Float,
        countMonth: Int,
        sidePayRatio: Float,
        city: String?,
        beginSalRatio: Float,
        beginSalPeriod: Int,
        beginSalFixLevel: Int
    ) {
        val s = HashMap<String, Any>()
        s["fVal0,"] = 1
        MobclickAgent.onEventObject(
            this.host as Context?, "ylj_calc_solo", s
        )
        val cfg = this.state as UserConfig
        cfg.reset()
        // The base is procAmount × monthlyCeiling. Example: 0.6 × 8000 = 4800, and it grows at the
        // same rate as the average salary.
        cfg.soloRatio = procAmount
        cfg.avgSalary = monthlyCeiling
        cfg.currentAge = currentAge
        cfg.retireAge = retireAge
        cfg.accountBalance = currentPoint
        cfg.avgSalaryGrowth = monthlyFix
        cfg.pastIndex = returnRate
        cfg.paidYears = countMonth
        cfg.interestRate = sidePayRatio
        cfg.submittedBase = procAmount * monthlyCeiling
        cfg.calcType = 1
        cfg.city = city
        cfg.transitionIndex = beginSalRatio
        cfg.deemedYears = beginSalPeriod
        cfg.yearLimit = beginSalFixLevel
        cfg.salaryBase = cfg.submittedBase
        cfg.salaryGrowth = monthlyFix
        computeBaseValues()
        computeSupplement()
        computeAccountSchedule()
        cfg.monthlyPension = cfg.basicPension + cfg.personalPension + cfg.transitionPension
        // Runs before the payback step because it sets soloPaid, which that step divides.
        buildDetailList()
        // Payback uses soloPaid, the full 20% paid, rather than personalPaid.
        if (cfg.monthlyPension > 0.0f) {
            cfg.paybackMonths = cfg.soloPaid / cfg.monthlyPension
        }
        // The share detail was built before paybackMonths was known, so its estimate is filled in here.
        cfg.shareDetail = cfg.shareDetail.toString().replace(
            "领回本金时间估算:0个月",
            String.format("领回本金时间估算:%d个月", Math.round(cfg.paybackMonths))
        )
    }

    /**
     * Needs the preferences role. A missing key, a stored empty value or a null storage all give
     * an empty string.
     */
    fun getStringPref(key: String?): String? {
        val prefs = this.storage as SharedPreferences?
        if (prefs != null) {
            val str2 = prefs.getString(key, "")
            if (!TextUtils.isEmpty(str2)) {
                return str2
            }
        }
        return ""
    }

    /**
     * Example: context "cfg" with local true gives "/cfg"; with local false, state is appended in
     * brackets and a null state prints as "null".
     */
    fun buildPrefsPath(local: Boolean): String {
        val sb = StringBuilder("/")
        sb.append(this.context as String?)
        if (!local) {
            sb.append("[").append(this.state as String?).append("]")
        }
        return sb.toString()
    }

    /**
     * commit() writes synchronously and its result is ignored. The Editor stays in state, so later
     * removePref calls keep staging on it.
     */
    fun commitEdits() {
        System.currentTimeMillis()
        val editor = this.state as SharedPreferences.Editor?
        if (editor != null) {
            editor.commit()
        }
        // Reopens the same file through host after the commit.
        if (this.storage as SharedPreferences? != null) {
            if (this.host as Context? != null) {
                this.storage = (this.host as Context).getSharedPreferences(this.context as String?, 0)
            }
        }
    }

    /**
     * Empty keys and the key "t" are ignored. The removal is only staged on the Editor until
     * commitEdits commits it.
     */
    fun removePref(sKey: String?) {
        if (TextUtils.isEmpty(sKey) || sKey == "t") {
            return
        }
        // The Editor is created only the first time it is needed and then reused.
        if (this.state as SharedPreferences.Editor? == null && this.storage as SharedPreferences? != null) {
            this.state = (this.storage as SharedPreferences).edit()
        }
        val editor = this.state as SharedPreferences.Editor?
        if (editor != null) {
            editor.remove(sKey)
        }
    }

    // ---- Multi-career plan (YangLaoJinMultiActivity.calculateAndShowResult) ----

    /**
     * The plan being calculated (a PensionCalcState2; an empty one until the first calculation, so
     * the result screens show zeros); result is its PensionResult.
     */
    @JvmField
    var plan: Any? = PensionCalcState2()

    @JvmField
    var result: Any? = null

    /**
     * Years, average pay index and basic pension of the plan: the careers' paid years count with
     * their own index, the years up to retirement with salary / average wage, capped by maxYears.
     */
    fun calcBasicPension() {
        // Needs storage to hold the payout table, so only a mode-9 instance can run it.
        val p = this.plan as PensionCalcState2
        val r = p.result
        // A retirement age below the current age gives 0 years, not a negative count.
        r.yearsToRetire = Math.max(0, r.ageRetire - r.ageCur)
        r.careerYears = p.countYears()
        r.totalYears = r.shitongYears + r.careerYears
        r.payYears = r.yearsToRetire
        val cap = r.getMaxYears()
        // Example: cap 40, 5 deemed plus 20 career years and 20 to retire gives 45 > 40, so
        // payYears becomes 15.
        if (r.payYears + r.totalYears > cap) {
            r.payYears = Math.max(0, cap - r.totalYears)
        }
        // The current year anchors retireYear and lastPayYear, as in computeBaseValues.
        val year = Calendar.getInstance()[Calendar.YEAR]
        r.retireYear = year + r.yearsToRetire
        r.lastPayYear = year + r.payYears - 1
        r.noPayYears = r.payYears < 1
        var indexSum = r.shitongIndex * r.shitongYears
        // With no average wage the pay years add nothing to the index sum but still count in the
        // divisor below.
        if (r.avgWage > 0.0f) {
            indexSum += r.salary / r.avgWage * r.payYears
        }
        for (career in p.careers) {
            if (career != null) {
                indexSum += career.wageIndex * career.years
            }
        }
        // Pay years join the total only after the index sum is built, so the divisor covers
        // deemed, career and pay years.
        r.totalYears += r.payYears
        r.basicYears = r.totalYears
        // The guard keeps the index at 0 when no years are counted.
        r.avgPayIndex = if (r.totalYears > 0) indexSum / r.totalYears else 0.0f
        r.retireAvgWage = (r.avgWage * Math.pow((r.avgWageGrowth + 1.0f).toDouble(), r.yearsToRetire.toDouble())).toFloat()
        r.basicPension = (r.avgPayIndex + 1.0f) * r.retireAvgWage / 2.0f * r.totalYears / 100.0f
        val table = this.storage as IntArray
        val i = r.ageRetire - 40
        // Same table lookup as computeBaseValues: retirement age 60 gives 139, and ages outside
        // 40..70 give 233.
        r.payMonths = if (i >= 0 && i < table.size) table[i] else 233
        r.yearlyDeposit = p.getYearlyDeposit()
    }

    /** The monthly base of pay year y (1 = this year), kept within 60%..300% of that year's average wage. */
    private fun planBase(r: PensionResult, y: Int): Float {
        // Year 1 uses the salary unchanged. Example: salary 3000 with average wage 8000 and no
        // growth is raised to 4800.
        var base = (Math.pow((r.salaryGrowth + 1.0f).toDouble(), (y - 1).toDouble()) * r.salary).toFloat()
        val wage = (Math.pow((r.avgWageGrowth + 1.0f).toDouble(), (y - 1).toDouble()) * r.avgWage).toFloat()
        if (base < wage * 0.6f) {
            base = wage * 0.6f
        } else if (base > wage * 3.0f) {
            base = wage * 3.0f
        }
        return base
    }

    /** The personal account: the careers' balances plus 8% of each pay year's base, with interest. */
    fun calcAccountPension() {
        // Needs payYears, payMonths and accountRate from calcBasicPension.
        val p = this.plan as PensionCalcState2
        val r = p.result
        val balance = p.getAccountBalance()
        r.accountBalance = balance
        var principal = balance
        var total = balance
        var interestSum = 0.0f
        var paid = balance
        // With no pay years the loop below is empty (1..0), and the balance earns one year of
        // interest without the scaling factor.
        if (r.payYears <= 0) {
            interestSum = r.accountRate * balance
        }
        for (y in 1..r.payYears) {
            val base = planBase(r, y)
            val deposit = base * 0.08f * 12.0f
            // Same interest formula as computeAccountSchedule; total carries principal plus past
            // interest, so interest compounds.
            val interest = (r.accountRate / 2.0f + 1.0f) * deposit * 1.083f + total * r.accountRate - deposit
            principal += deposit
            // paid tracks the full 20% contribution, while principal tracks only the 8% personal
            // part.
            paid += base * 0.2f * 12.0f
            total += deposit + interest
            interestSum += interest
        }
        r.accountPrincipal = principal
        r.totalPaid = paid
        r.accountInterest = if (r.payYears <= 0) interestSum else interestSum * 0.987264f
        r.accountTotal = principal + r.accountInterest
        // Zero payout months gives 0 instead of dividing.
        r.accountPension = if (r.payMonths > 0) r.accountTotal / r.payMonths else 0.0f
    }

    /** 过渡性养老金 = 退休时平均工资 × 平均缴费工资指数 × 视同缴费年限 × 过渡系数(%). */
    fun calcTransitionPension() {
        val r = (this.plan as PensionCalcState2).result
        // Needs retireAvgWage and avgPayIndex from calcBasicPension. Example: 10000 × 1.0 × 5
        // years × rate 1.3 × 0.01 = 650.
        r.transitionPension = if (r.shitongYears > 0) r.retireAvgWage * r.avgPayIndex * r.shitongYears * r.guoduRate * 0.01f else 0.0f
    }

    /**
     * Hands the plan's results to the result screens (PensionResult.publish) and fills the detail
     * rows (context): one row per career (start age and type, monthly base, account total), then
     * one per pay year (base, yearly account payment, running account total).
     */
    fun commit() {
        // Run after the three calc steps; publish hands the result on before the rows are rebuilt
        // from scratch.
        val p = this.plan as PensionCalcState2
        val r = p.result
        r.publish()
        val rows = this.context as Vector<Any>
        rows.clear()
        for (career in p.careers) {
            if (career == null) {
                continue
            }
            val row = PensionRecord()
            // typeLabels is indexed by the career's calcType, so a type outside its range throws.
            row.year = String.format("%d岁起 %s", career.startAge, CalcInput.typeLabels[career.calcType])
            row.salary = (career.avgSalary * career.wageIndex).toDouble()
            row.payment = career.years.toDouble()
            row.cumulative = career.prevTotal.toDouble()
            rows.add(row)
        }
        val year = Calendar.getInstance()[Calendar.YEAR]
        var cumulative = r.accountBalance.toDouble()
        // The first pay-year row is the current year, matching the year used in calcBasicPension.
        for (y in 1..r.payYears) {
            val row = PensionRecord()
            row.year = String.format("%d", year + y - 1)
            // A single country-type plan shows the flat yearly deposit plus the four extra
            // deposits, with salary 0.
            if (r.type == 3 && !p.multiple) {
                row.salary = 0.0
                row.payment = (r.yearlyDeposit + r.extraDeposit1 + r.extraDeposit2 + r.extraDeposit3 + r.extraDeposit4).toDouble()
            } else {
                row.salary = planBase(r, y).toDouble()
                row.payment = row.salary * 0.08 * 12.0
            }
            // The cumulative column starts at the account balance and adds payments without
            // interest, so it stays below accountTotal whenever interest is positive.
            cumulative += row.payment
            row.cumulative = cumulative
            rows.add(row)
        }
    }
}
