/*
 * Holds the libGDX Game object that owns the assets the screens share and the whole puzzle state
 * of the run in progress, exposed through getters and setters. The constructor only records the
 * platform callback and registers the single "full" entitlement. create then opens the
 * preferences, loads fonts, bundle, textures and audio, and shows the chapter select screen, and
 * dispose frees those same assets. ResetParam sets each flag, counter and array to its start value
 * and draws the random codes from one shared Random. Deadlines run on two libGDX timers, and each
 * one swaps in the End screen after DEAD_TIME seconds.
 */
package com.dorrinex.zona;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Timer;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;

import java.util.Arrays;
import java.util.Random;

/**
 * The game: loads what every screen shares (fonts, bundle, icons, sounds, preferences) and holds
 * the state of the chapter being played. Only the opened chapters (getLvl) and the "full" purchase
 * are kept in the preferences.
 */
public class EscapeFromZona extends Game {
    /** Seconds before the chapter 1 and chapter 2 deadlines end the game. */
    static final float DEAD_TIME = 900;

    /**
     * Seven fonts made with BitmapFont's no-argument constructor, so each is a separate instance
     * of the library's built-in font. create makes them and dispose frees each one, so a new font
     * field needs a line in both places.
     */
    public BitmapFont font, font1, font2, font3, font4, font5, font6;
    /**
     * Loaded in create for the device's default locale. The deadline task reads its "TimeDead"
     * entry, so the bundle must hold that key.
     */
    public I18NBundle myBundle;
    /**
     * Textures loaded from internal asset paths in create and released in dispose. This class owns
     * them for the whole run of the game.
     */
    public Texture iArrow, iUse, iTake, iExit, iLoopa, invent, rverh, rniz;
    /**
     * create sets all three tracks to loop, so each plays until it is stopped. crash is a Sound
     * and is the one short effect.
     */
    public Music music, alarm, fonM;
    public Sound crash;
    /**
     * Two separate timers, so the chapter 1 and chapter 2 deadlines can be armed, cleared and
     * restarted without touching each other. deadline clears and starts whichever timer it is
     * given.
     */
    public Timer timerTest, timerPrep;
    /**
     * Both start empty. ResetParam clears locationMostr but leaves locationPlayer as it was.
     */
    public String locationPlayer = "", locationMostr = "";

    /**
     * Platform callback passed to the constructor. It may be null, and appmetrikaState records
     * whether it is.
     */
    public ActionResolver actionResolver;
    /**
     * True exactly when a non-null ActionResolver reached the constructor. Nothing in this class
     * changes it later.
     */
    public boolean appmetrikaState;
    /**
     * Filled by the constructor with the single "full" entitlement offer.
     */
    public PurchaseManagerConfig purchaseManagerConfig = new PurchaseManagerConfig();
    /**
     * Handles purchase events. Only a completed purchase or a restore of "full" has any effect;
     * every install, error and cancel callback is an empty method.
     */
    public PurchaseObserver purchaseObserver = new PurchaseObserver() {
        @Override public void handleInstall() { }
        @Override public void handleInstallError(Throwable e) { }
        @Override public void handleRestore(Transaction[] transactions) {
            // Restored transactions go through the same path as new purchases, so a restored
            // "full" entitlement sets the same preference as a fresh one.
            for (Transaction transaction : transactions) handlePurchase(transaction);
        }
        @Override public void handleRestoreError(Throwable e) { }
        @Override public void handlePurchase(Transaction transaction) {
            // The constant comes first in equals, so a transaction with a null identifier gives
            // false instead of throwing. Only a purchased "full" passes. Other identifiers and
            // unpurchased states leave the preferences alone, and nothing here ever sets the flag
            // back to false.
            if (transaction.isPurchased() && "full".equals(transaction.getIdentifier())) {
                // Writes through the preferences that create opens, so it needs create to have
                // run. Flushing at once keeps the unlock if the app is closed right after buying.
                getPrefs().putBoolean("full", true);
                getPrefs().flush();
            }
        }
        @Override public void handlePurchaseError(Throwable e) { }
        @Override public void handlePurchaseCanceled() { }
    };

    /**
     * Null until create runs. getPrefs, getLvl, setLvl and the purchase observer all read it.
     */
    private Preferences prefs;
    /**
     * Null until setPlatformResolver is called. This class only stores it and hands it back.
     */
    private PlatformResolver platformResolver;
    /**
     * A single generator for every code and shuffle that ResetParam draws.
     */
    private final Random random = new Random();
    /**
     * Holds the chapter chosen for play. ResetParam reads it only to decide whether SON4 and ARES2
     * survive, and it stays 0 until setLvlSel is called.
     */
    private int lvlSel;
    /** GameLocker's overlay; no screen of these chapters locks the screen. */
    private boolean screenLock;

    /**
     * Progress flags for all six chapters. Java starts every one of them false, so before the
     * first ResetParam a flag whose chapter-start value is true still reads false.
     */
    private boolean ARES2, akomDInv, akomul, benz, butPrep, butilPolka, butlInvent, cardLVL5inv, cart2Use,
            cartInvSah, cartUse, cartUseSah, cartlvlBez, cartuse5, doorStart, dor1, dor2, dor3, dor4,
            dorBunker, dorExit, dorGen, dorLab, dorRazv, dostTermCU, dostupPered, elecrLvl6, electroPit,
            finalSah, gasInform, gasSistoxl, glVhod, keyDInv, kislorod, kluch, kluchInvent, kluchLVL3,
            kluchUse, konisDInv, kostumUse, krushkaInvent, krushkaLocat, lv2rubilnik, mikro, peremInv,
            polomRub, predInv, protivigInvent, protivigLocat, reactivPolka, reactiveInvent, reactiveLocat,
            SON4, sistZa, skakSeif, skakState, stCube, stKodDegt, stKont1, stMicrosx, stSklad, stateAntirad,
            stateBomb, stateCart, stateCart2, stateCehBut, stateDorSection, stateDostup, stateDostupT1,
            stateDostupT2, stateGlDor, stateIsl, stateKluch, stateKontKan, stateKostum, stateRadio,
            stateSeif, stateShit, stateSirena, stateSolnc, stateUseBomb, stateZaval, term1, term2, term3,
            termLVL5, ventKor, ventMorg, ventOperac, ventSklad, vorota;
    /**
     * Puzzle counters and positions. slide backs getT and setT. All of them are 0 until ResetParam
     * assigns their start values.
     */
    private int gasPod, krug1, krug2, krug3, krug4, line1, line2, line3, line4, litingState, popitka, por,
            preparat, shem, slide, termLVL3, termLVL4, mB1, mB2, mB3;
    /**
     * Reached through numbered accessors that use index n for name n, so these arrays skip index 0
     * and are one longer than their count of accessors. For example, l holds l[1]..l[51] in 52
     * slots.
     */
    private final boolean[] l = new boolean[52];
    private final boolean[] pr = new boolean[27];
    private final boolean[] sf = new boolean[17];
    private final boolean[] sx = new boolean[33];
    private final boolean[] rubD = new boolean[13];
    private final boolean[] rub = new boolean[7];
    private final boolean[] l1e = new boolean[6];
    /**
     * prh1..prh24 live in a 25-slot array. per and react below start at index 0 instead and use
     * all ten of their entries.
     */
    private final int[] prh = new int[25];
    private final int[] per = new int[10];
    private final int[] react = new int[10];
    private final int[] so = new int[9];
    /**
     * The code arrays tabl, c, t, v and z keep their digits in indexes 1..4. drawCode never writes
     * index 0 and nothing else writes these arrays, so index 0 stays 0 for good.
     */
    private final int[] tabl = new int[5];
    private final int[] c = new int[5];
    private final int[] t = new int[5];
    private final int[] v = new int[5];
    private final int[] z = new int[5];

    /**
     * Makes no Gdx call, so it can run before the application starts. Assets and preferences wait
     * for create.
     */
    public EscapeFromZona(ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
        appmetrikaState = actionResolver != null;
        // Registers only one offer, an entitlement whose identifier "full" matches the one the
        // observer checks.
        purchaseManagerConfig.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier("full"));
    }

    /**
     * libGDX runs this once when the application starts, after the constructor.
     */
    @Override
    public void create() {
        // Opened first so that getLvl and the purchase flag have preferences to read from here on.
        prefs = Gdx.app.getPreferences("EscapeFromZona");
        font = new BitmapFont();
        font1 = new BitmapFont();
        font2 = new BitmapFont();
        font3 = new BitmapFont();
        font4 = new BitmapFont();
        font5 = new BitmapFont();
        font6 = new BitmapFont();
        // createBundle picks the file variant for the default locale and falls back to the base
        // bundle when no variant matches.
        myBundle = I18NBundle.createBundle(Gdx.files.internal("i18n/MyBundle"));
        // Texture(String) resolves the path as an internal asset file.
        iArrow = new Texture("icon/arrow.png");
        iUse = new Texture("icon/use.png");
        iTake = new Texture("icon/take.png");
        iExit = new Texture("icon/exit.png");
        iLoopa = new Texture("icon/loopa.png");
        invent = new Texture("object/invent.png");
        rverh = new Texture("icon/rverh.png");
        rniz = new Texture("icon/rniz.png");
        // Music streams from its file rather than loading it whole. Looping is set once here, so
        // screens only need to play or stop a track.
        music = Gdx.audio.newMusic(Gdx.files.internal("sound/music.mp3"));
        music.setLooping(true);
        alarm = Gdx.audio.newMusic(Gdx.files.internal("sound/alarm.mp3"));
        alarm.setLooping(true);
        fonM = Gdx.audio.newMusic(Gdx.files.internal("sound/fon.mp3"));
        fonM.setLooping(true);
        // A Sound is decoded into memory, which suits a short effect that is replayed often.
        crash = Gdx.audio.newSound(Gdx.files.internal("sound/crash.mp3"));
        // Created idle. Neither timer runs a task until deadline schedules one on it.
        timerTest = new Timer();
        timerPrep = new Timer();
        // Set last, after every shared asset exists, so the select screen can use them from its
        // first frame.
        setScreen(new LvlSelect(this));
    }

    @Override
    public void dispose() {
        // Game.dispose hides the current screen before anything below is freed.
        super.dispose();
        font.dispose();
        font1.dispose();
        font2.dispose();
        font3.dispose();
        font4.dispose();
        font5.dispose();
        font6.dispose();
        iArrow.dispose();
        iUse.dispose();
        iTake.dispose();
        iExit.dispose();
        iLoopa.dispose();
        invent.dispose();
        rverh.dispose();
        rniz.dispose();
        music.dispose();
        alarm.dispose();
        fonM.dispose();
        crash.dispose();
    }

    /**
     * Returns null if called before create.
     */
    public Preferences getPrefs() { return prefs; }
    /**
     * Returns null until setPlatformResolver has been called.
     */
    public PlatformResolver getPlatformResolver() { return platformResolver; }
    public void setPlatformResolver(PlatformResolver platformResolver) { this.platformResolver = platformResolver; }
    /**
     * Returns false, the field's default, because nothing in this class assigns screenLock.
     */
    public boolean getScreenLock() { return screenLock; }
    /**
     * With no saved "lvl" key the default 1 comes back, so a fresh install has only the first
     * chapter open.
     */
    public int getLvl() { return prefs.getInteger("lvl", 1); }
    /**
     * Overwrites whatever is stored, a lower number included, and flushes at once so the value
     * survives the app being closed.
     */
    public void setLvl(int lvl) {
        prefs.putInteger("lvl", lvl);
        prefs.flush();
    }
    /**
     * Set this before ResetParam: if lvlSel is not 5 at that moment, ResetParam clears the chapter
     * 4 outcome.
     */
    public void setLvlSel(int lvlSel) { this.lvlSel = lvlSel; }

    /** The chapter 1 deadline: End when it runs out. FinalScreen clears it. */
    public void TimerDead() {
        // Calling it again restarts the countdown. Example: a second call 300 seconds in drops the
        // first task, so the End screen comes 900 seconds after the second call, which is 1200
        // seconds after the first.
        deadline(timerTest);
    }

    /** The chapter 2 deadline, on timerPrep. */
    public void TimerDeadLVL2() {
        // Works like TimerDead but on timerPrep, so the two countdowns can run at the same time.
        deadline(timerPrep);
    }

    /**
     * Both deadlines share this method. It drops whatever was queued on the given timer first, so
     * each timer holds at most one pending deadline.
     */
    private void deadline(Timer timer) {
        // Removes tasks that are already scheduled. Without it, a repeat call would leave two
        // deadlines pending and the earlier one would still fire.
        timer.clear();
        // libGDX timers run their tasks on the main loop thread, so the setScreen below runs on
        // the same thread as rendering.
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                // A new dead texture is made each time the task fires. EscapeFromZona.this is
                // needed because a plain this would be the Task.
                setScreen(new End(EscapeFromZona.this, new Texture("Dead/dead.jpg"), myBundle.get("TimeDead"), 15));
            }
        }, DEAD_TIME);
        // start resumes a timer that was stopped. On a timer that is already running it has no
        // further effect.
        timer.start();
    }

    /** Draws a digit 0..9 into each of code[1..]. */
    private void drawCode(int[] code) {
        // nextInt(10) returns 0..9 inclusive. Example for a length-5 array: four draws such as 4,
        // 0, 9, 2 land in code[1]..code[4], and code[0] keeps its value.
        for (int i = 1; i < code.length; i++) code[i] = random.nextInt(10);
    }

    /** Gives every flag its chapter-start value and draws the codes the game makes itself. */
    public void ResetParam() {
        // Chapter 1
        slide = 1;
        // Chapter 1 start values. The stock items begin true and the use and access flags begin
        // false, as set below.
        stateKostum = true;
        stateKluch = true;
        stateBomb = true;
        stateZaval = true;
        stateSirena = true;
        // A chained assignment sets every name in it to false, evaluated from right to left.
        kostumUse = kluchUse = stateUseBomb = stateCart = cartUse = stateDostup = false;
        stateGlDor = stateDorSection = stSklad = stateAntirad = stateRadio = false;
        // Clears all six slots, l1e[0] included, although no accessor reads that slot.
        Arrays.fill(l1e, false);

        // Chapter 2
        dorBunker = dorRazv = dorGen = true;
        // dorBunker, dorRazv and dorGen start true, while these three start false.
        dorLab = dorExit = lv2rubilnik = false;
        butPrep = true;
        stateCart2 = cart2Use = stateDostupT1 = stateDostupT2 = false;
        // shem starts at 1, not 0.
        shem = 1;
        // Draws t, v and z together and redraws all three until the condition below holds. A
        // do-while loop, so at least one draw is always made.
        do {
            drawCode(t);
            drawCode(v);
            drawCode(z);
        } while (v[1] == 0 || Arrays.equals(t, v) || Arrays.equals(t, z) || Arrays.equals(v, z));
        // c has no rule and may equal t, v or z.
        drawCode(c);
        // VhodBunker's tablet gives the lab code V as this number; Lab1 shows Z1..Z3, Razvilca Z4.
        preparat = v[1] * 1000 + v[2] * 100 + v[3] * 10 + v[4];

        // Chapter 3
        stateKontKan = true;
        // Chapter 3 start values.
        kluchLVL3 = true;
        kluchInvent = polomRub = false;
        // termLVL3 is a counter and starts again from 0.
        termLVL3 = 0;
        // Only the monster's location is cleared here. locationPlayer keeps its value across
        // resets.
        locationMostr = "";
        // Clears every slot of rub, so rub1..rub6 all start false.
        Arrays.fill(rub, false);

        // Chapter 4
        termLVL4 = 0;
        // Chapter 4 start values.
        stateSolnc = true;
        glVhod = false;
        kislorod = true;
        ventKor = ventMorg = ventOperac = ventSklad = false;
        // gasPod starts at 0 and litingState starts at 1.
        gasPod = 0;
        litingState = 1;
        // Three items start at their location and none in the inventory. Each Locat flag begins
        // true and its matching Invent flag begins false.
        protivigLocat = krushkaLocat = reactiveLocat = true;
        protivigInvent = krushkaInvent = reactiveInvent = false;
        reactivPolka = false;
        // butilPolka starts true and butlInvent starts false, the reverse of reactivPolka above.
        butilPolka = true;
        butlInvent = false;
        // Chapter 4's outcome, which FinalLVL5 reads, stays for chapter 5.
        if (lvlSel != 5) SON4 = ARES2 = false;
        // Zeroes all ten per entries, per0 included, which unlike most arrays here is reachable
        // through getPer0.
        Arrays.fill(per, 0);
        // popitka counts again from 0.
        popitka = 0;
        // A fixed order that the shuffle below must not produce. A draw equal to it is thrown away
        // and reshuffled.
        int[] ares = {3, 2, 6, 9, 5, 8, 1, 7, 0, 4};
        // Starts react as 0..9, so the shuffle only reorders the values and each one stays present
        // exactly once.
        for (int i = 0; i < react.length; i++) react[i] = i;
        // Reshuffles from the current order until the result differs from ares. A match has a
        // chance of 1 in 3,628,800, so one pass nearly always suffices.
        do {
            // Fisher–Yates shuffle: walking i down from 9 to 1 and swapping each slot with a
            // random j in 0..i makes every order of the ten values equally likely. Example: i = 9
            // and j = 3 swaps react[9] with react[3].
            for (int i = react.length - 1; i > 0; i--) {
                // nextInt(i + 1) allows j == i, which leaves that slot in place. Without the +1,
                // some orders could never appear.
                int j = random.nextInt(i + 1);
                int k = react[i];
                react[i] = react[j];
                react[j] = k;
            }
        } while (Arrays.equals(react, ares));

        // Chapter 5
        sistZa = true;
        // Chapter 5 start values. skakState has no setter, so this line is its only writer.
        skakState = skakSeif = false;
        // These four start true. Every flag on the next line starts false.
        stateSeif = stateIsl = stateCehBut = dostupPered = true;
        predInv = stateShit = cardLVL5inv = termLVL5 = cartuse5 = electroPit = false;
        // pr and sf are cleared in full, so pr1..pr26 and sf1..sf16 all start false.
        Arrays.fill(pr, false);
        Arrays.fill(sf, false);

        // Chapter 6
        doorStart = elecrLvl6 = peremInv = false;
        // Chapter 6 start values.
        Arrays.fill(l, false);
        // l and prh are cleared in full, so l1..l51 start false and prh1..prh24 start at 0.
        Arrays.fill(prh, 0);
        gasInform = gasSistoxl = true;
        cartlvlBez = true;
        cartInvSah = dostTermCU = cartUseSah = finalSah = false;
        term1 = term2 = term3 = false;
        // mB1..mB3 start at 0.
        mB1 = mB2 = mB3 = 0;
        // Draws so[1..8] and redraws while the first four digits match the last four position by
        // position. Example: 1,2,3,4 then 1,2,3,4 forces a new draw, while 1,2,3,4 then 1,2,3,5 is
        // kept.
        do {
            drawCode(so);
        } while (so[1] == so[5] && so[2] == so[6] && so[3] == so[7] && so[4] == so[8]);
        // rubD is cleared in full, so rubD1..rubD12 start false.
        Arrays.fill(rubD, false);
        vorota = kluch = benz = akomul = false;
        keyDInv = konisDInv = akomDInv = false;
        // These three start true. The door flags on the next line start false.
        stKont1 = stKodDegt = stCube = true;
        dor1 = dor2 = dor3 = dor4 = false;
        // por starts at 0.
        por = 0;
        // tabl is drawn once with no rule, so any digits, repeats included, may appear.
        drawCode(tabl);
        stMicrosx = false;
        // mikro starts true while stMicrosx starts false.
        mikro = true;
        // sx is cleared in full, so sx1..sx32 start false.
        Arrays.fill(sx, false);
        // Puzzle positions line1..line4 and krug1..krug4 start at 0.
        line1 = line2 = line3 = line4 = 0;
        krug1 = krug2 = krug3 = krug4 = 0;
    }

    /**
     * Each flag and counter has a getter and a setter. A name ending in n maps to index n of its
     * array. The code digits have getters only, so ResetParam is their one writer.
     */
    public boolean getARES2() { return ARES2; } public void setARES2(boolean ARES2) { this.ARES2 = ARES2; }
    public boolean isAkomDInv() { return akomDInv; } public void setAkomDInv(boolean akomDInv) { this.akomDInv = akomDInv; }
    public boolean isAkomul() { return akomul; } public void setAkomul(boolean akomul) { this.akomul = akomul; }
    public boolean isBenz() { return benz; } public void setBenz(boolean benz) { this.benz = benz; }
    public boolean getButPrep() { return butPrep; } public void setButPrep(boolean butPrep) { this.butPrep = butPrep; }
    public boolean getButilPolka() { return butilPolka; } public void setButilPolka(boolean butilPolka) { this.butilPolka = butilPolka; }
    public boolean getButlInvent() { return butlInvent; } public void setButlInvent(boolean butlInvent) { this.butlInvent = butlInvent; }
    /**
     * Read only. c changes only when ResetParam draws again.
     */
    public int getC1() { return c[1]; }
    public int getC2() { return c[2]; }
    public int getC3() { return c[3]; }
    public int getC4() { return c[4]; }
    public boolean isCardLVL5inv() { return cardLVL5inv; } public void setCardLVL5inv(boolean cardLVL5inv) { this.cardLVL5inv = cardLVL5inv; }
    public boolean getCart2Use() { return cart2Use; } public void setCart2Use(boolean cart2Use) { this.cart2Use = cart2Use; }
    public boolean isCartInvSah() { return cartInvSah; } public void setCartInvSah(boolean cartInvSah) { this.cartInvSah = cartInvSah; }
    public boolean getCartUse() { return cartUse; } public void setCartUse(boolean cartUse) { this.cartUse = cartUse; }
    public boolean isCartUseSah() { return cartUseSah; } public void setCartUseSah(boolean cartUseSah) { this.cartUseSah = cartUseSah; }
    public boolean isCartlvlBez() { return cartlvlBez; } public void setCartlvlBez(boolean cartlvlBez) { this.cartlvlBez = cartlvlBez; }
    public boolean isCartuse5() { return cartuse5; } public void setCartuse5(boolean cartuse5) { this.cartuse5 = cartuse5; }
    public boolean isDoorStart() { return doorStart; } public void setDoorStart(boolean doorStart) { this.doorStart = doorStart; }
    public boolean isDor1() { return dor1; } public void setDor1(boolean dor1) { this.dor1 = dor1; }
    public boolean isDor2() { return dor2; } public void setDor2(boolean dor2) { this.dor2 = dor2; }
    public boolean isDor3() { return dor3; } public void setDor3(boolean dor3) { this.dor3 = dor3; }
    public boolean isDor4() { return dor4; } public void setDor4(boolean dor4) { this.dor4 = dor4; }
    public boolean getDorBunker() { return dorBunker; } public void setDorBunker(boolean dorBunker) { this.dorBunker = dorBunker; }
    public boolean getDorExit() { return dorExit; } public void setDorExit(boolean dorExit) { this.dorExit = dorExit; }
    public boolean getDorGen() { return dorGen; } public void setDorGen(boolean dorGen) { this.dorGen = dorGen; }
    public boolean getDorLab() { return dorLab; } public void setDorLab(boolean dorLab) { this.dorLab = dorLab; }
    public boolean getDorRazv() { return dorRazv; } public void setDorRazv(boolean dorRazv) { this.dorRazv = dorRazv; }
    public boolean isDostTermCU() { return dostTermCU; } public void setDostTermCU(boolean dostTermCU) { this.dostTermCU = dostTermCU; }
    public boolean isDostupPered() { return dostupPered; } public void setDostupPered(boolean dostupPered) { this.dostupPered = dostupPered; }
    public boolean isElecrLvl6() { return elecrLvl6; } public void setElecrLvl6(boolean elecrLvl6) { this.elecrLvl6 = elecrLvl6; }
    public boolean isElectroPit() { return electroPit; } public void setElectroPit(boolean electroPit) { this.electroPit = electroPit; }
    public boolean isFinalSah() { return finalSah; } public void setFinalSah(boolean finalSah) { this.finalSah = finalSah; }
    public boolean isGasInform() { return gasInform; } public void setGasInform(boolean gasInform) { this.gasInform = gasInform; }
    public int getGasPod() { return gasPod; } public void setGasPod(int gasPod) { this.gasPod = gasPod; }
    public boolean isGasSistoxl() { return gasSistoxl; } public void setGasSistoxl(boolean gasSistoxl) { this.gasSistoxl = gasSistoxl; }
    public boolean getGlVhod() { return glVhod; } public void setGlVhod(boolean glVhod) { this.glVhod = glVhod; }
    public boolean isKeyDInv() { return keyDInv; } public void setKeyDInv(boolean keyDInv) { this.keyDInv = keyDInv; }
    public boolean getKislorod() { return kislorod; } public void setKislorod(boolean kislorod) { this.kislorod = kislorod; }
    public boolean isKluch() { return kluch; } public void setKluch(boolean kluch) { this.kluch = kluch; }
    public boolean getKluchInvent() { return kluchInvent; } public void setKluchInvent(boolean kluchInvent) { this.kluchInvent = kluchInvent; }
    public boolean getKluchLVL3() { return kluchLVL3; } public void setKluchLVL3(boolean kluchLVL3) { this.kluchLVL3 = kluchLVL3; }
    public boolean getKluchUse() { return kluchUse; } public void setKluchUse(boolean kluchUse) { this.kluchUse = kluchUse; }
    public boolean isKonisDInv() { return konisDInv; } public void setKonisDInv(boolean konisDInv) { this.konisDInv = konisDInv; }
    public boolean getKostumUse() { return kostumUse; } public void setKostumUse(boolean kostumUse) { this.kostumUse = kostumUse; }
    public int getKrug1() { return krug1; } public void setKrug1(int krug1) { this.krug1 = krug1; }
    public int getKrug2() { return krug2; } public void setKrug2(int krug2) { this.krug2 = krug2; }
    public int getKrug3() { return krug3; } public void setKrug3(int krug3) { this.krug3 = krug3; }
    public int getKrug4() { return krug4; } public void setKrug4(int krug4) { this.krug4 = krug4; }
    public boolean getKrushkaInvent() { return krushkaInvent; } public void setKrushkaInvent(boolean krushkaInvent) { this.krushkaInvent = krushkaInvent; }
    public boolean getKrushkaLocat() { return krushkaLocat; } public void setKrushkaLocat(boolean krushkaLocat) { this.krushkaLocat = krushkaLocat; }
    /**
     * l1..l51 map to l[1]..l[51]. l[0] has no accessor.
     */
    public boolean isL1() { return l[1]; } public void setL1(boolean l1) { l[1] = l1; }
    public boolean isL2() { return l[2]; } public void setL2(boolean l2) { l[2] = l2; }
    public boolean isL3() { return l[3]; } public void setL3(boolean l3) { l[3] = l3; }
    public boolean isL4() { return l[4]; } public void setL4(boolean l4) { l[4] = l4; }
    public boolean isL5() { return l[5]; } public void setL5(boolean l5) { l[5] = l5; }
    public boolean isL6() { return l[6]; } public void setL6(boolean l6) { l[6] = l6; }
    public boolean isL7() { return l[7]; } public void setL7(boolean l7) { l[7] = l7; }
    public boolean isL8() { return l[8]; } public void setL8(boolean l8) { l[8] = l8; }
    public boolean isL9() { return l[9]; } public void setL9(boolean l9) { l[9] = l9; }
    public boolean isL10() { return l[10]; } public void setL10(boolean l10) { l[10] = l10; }
    public boolean isL11() { return l[11]; } public void setL11(boolean l11) { l[11] = l11; }
    public boolean isL12() { return l[12]; } public void setL12(boolean l12) { l[12] = l12; }
    public boolean isL13() { return l[13]; } public void setL13(boolean l13) { l[13] = l13; }
    public boolean isL14() { return l[14]; } public void setL14(boolean l14) { l[14] = l14; }
    public boolean isL15() { return l[15]; } public void setL15(boolean l15) { l[15] = l15; }
    public boolean isL16() { return l[16]; } public void setL16(boolean l16) { l[16] = l16; }
    public boolean isL17() { return l[17]; } public void setL17(boolean l17) { l[17] = l17; }
    public boolean isL18() { return l[18]; } public void setL18(boolean l18) { l[18] = l18; }
    public boolean isL19() { return l[19]; } public void setL19(boolean l19) { l[19] = l19; }
    public boolean isL20() { return l[20]; } public void setL20(boolean l20) { l[20] = l20; }
    public boolean isL21() { return l[21]; } public void setL21(boolean l21) { l[21] = l21; }
    public boolean isL22() { return l[22]; } public void setL22(boolean l22) { l[22] = l22; }
    public boolean isL23() { return l[23]; } public void setL23(boolean l23) { l[23] = l23; }
    public boolean isL24() { return l[24]; } public void setL24(boolean l24) { l[24] = l24; }
    public boolean isL25() { return l[25]; } public void setL25(boolean l25) { l[25] = l25; }
    public boolean isL26() { return l[26]; } public void setL26(boolean l26) { l[26] = l26; }
    public boolean isL27() { return l[27]; } public void setL27(boolean l27) { l[27] = l27; }
    public boolean isL28() { return l[28]; } public void setL28(boolean l28) { l[28] = l28; }
    public boolean isL29() { return l[29]; } public void setL29(boolean l29) { l[29] = l29; }
    public boolean isL30() { return l[30]; } public void setL30(boolean l30) { l[30] = l30; }
    public boolean isL31() { return l[31]; } public void setL31(boolean l31) { l[31] = l31; }
    public boolean isL32() { return l[32]; } public void setL32(boolean l32) { l[32] = l32; }
    public boolean isL33() { return l[33]; } public void setL33(boolean l33) { l[33] = l33; }
    public boolean isL34() { return l[34]; } public void setL34(boolean l34) { l[34] = l34; }
    public boolean isL35() { return l[35]; } public void setL35(boolean l35) { l[35] = l35; }
    public boolean isL36() { return l[36]; } public void setL36(boolean l36) { l[36] = l36; }
    public boolean isL37() { return l[37]; } public void setL37(boolean l37) { l[37] = l37; }
    public boolean isL38() { return l[38]; } public void setL38(boolean l38) { l[38] = l38; }
    public boolean isL39() { return l[39]; } public void setL39(boolean l39) { l[39] = l39; }
    public boolean isL40() { return l[40]; } public void setL40(boolean l40) { l[40] = l40; }
    public boolean isL41() { return l[41]; } public void setL41(boolean l41) { l[41] = l41; }
    public boolean isL42() { return l[42]; } public void setL42(boolean l42) { l[42] = l42; }
    public boolean isL43() { return l[43]; } public void setL43(boolean l43) { l[43] = l43; }
    public boolean isL44() { return l[44]; } public void setL44(boolean l44) { l[44] = l44; }
    public boolean isL45() { return l[45]; } public void setL45(boolean l45) { l[45] = l45; }
    public boolean isL46() { return l[46]; } public void setL46(boolean l46) { l[46] = l46; }
    public boolean isL47() { return l[47]; } public void setL47(boolean l47) { l[47] = l47; }
    public boolean isL48() { return l[48]; } public void setL48(boolean l48) { l[48] = l48; }
    public boolean isL49() { return l[49]; } public void setL49(boolean l49) { l[49] = l49; }
    public boolean isL50() { return l[50]; } public void setL50(boolean l50) { l[50] = l50; }
    public boolean isL51() { return l[51]; } public void setL51(boolean l51) { l[51] = l51; }
    /**
     * l1e1..l1e5 map to l1e[1]..l1e[5], the flags that chapter 1's reset clears.
     */
    public boolean isL1e1() { return l1e[1]; } public void setL1e1(boolean l1e1) { l1e[1] = l1e1; }
    public boolean isL1e2() { return l1e[2]; } public void setL1e2(boolean l1e2) { l1e[2] = l1e2; }
    public boolean isL1e3() { return l1e[3]; } public void setL1e3(boolean l1e3) { l1e[3] = l1e3; }
    public boolean isL1e4() { return l1e[4]; } public void setL1e4(boolean l1e4) { l1e[4] = l1e4; }
    public boolean isL1e5() { return l1e[5]; } public void setL1e5(boolean l1e5) { l1e[5] = l1e5; }
    public int getLine1() { return line1; } public void setLine1(int line1) { this.line1 = line1; }
    public int getLine2() { return line2; } public void setLine2(int line2) { this.line2 = line2; }
    public int getLine3() { return line3; } public void setLine3(int line3) { this.line3 = line3; }
    public int getLine4() { return line4; } public void setLine4(int line4) { this.line4 = line4; }
    public int getLitingState() { return litingState; } public void setLitingState(int litingState) { this.litingState = litingState; }
    public boolean getLv2rubilnik() { return lv2rubilnik; } public void setLv2rubilnik(boolean lv2rubilnik) { this.lv2rubilnik = lv2rubilnik; }
    public boolean isMikro() { return mikro; } public void setMikro(boolean mikro) { this.mikro = mikro; }
    /**
     * per0..per9 cover all ten slots, starting at index 0.
     */
    public int getPer0() { return per[0]; } public void setPer0(int per0) { per[0] = per0; }
    public int getPer1() { return per[1]; } public void setPer1(int per1) { per[1] = per1; }
    public int getPer2() { return per[2]; } public void setPer2(int per2) { per[2] = per2; }
    public int getPer3() { return per[3]; } public void setPer3(int per3) { per[3] = per3; }
    public int getPer4() { return per[4]; } public void setPer4(int per4) { per[4] = per4; }
    public int getPer5() { return per[5]; } public void setPer5(int per5) { per[5] = per5; }
    public int getPer6() { return per[6]; } public void setPer6(int per6) { per[6] = per6; }
    public int getPer7() { return per[7]; } public void setPer7(int per7) { per[7] = per7; }
    public int getPer8() { return per[8]; } public void setPer8(int per8) { per[8] = per8; }
    public int getPer9() { return per[9]; } public void setPer9(int per9) { per[9] = per9; }
    public boolean isPeremInv() { return peremInv; } public void setPeremInv(boolean peremInv) { this.peremInv = peremInv; }
    public boolean getPolomRub() { return polomRub; } public void setPolomRub(boolean polomRub) { this.polomRub = polomRub; }
    public int getPopitka() { return popitka; } public void setPopitka(int popitka) { this.popitka = popitka; }
    public int getPor() { return por; } public void setPor(int por) { this.por = por; }
    public boolean isPr1() { return pr[1]; } public void setPr1(boolean pr1) { pr[1] = pr1; }
    public boolean isPr2() { return pr[2]; } public void setPr2(boolean pr2) { pr[2] = pr2; }
    public boolean isPr3() { return pr[3]; } public void setPr3(boolean pr3) { pr[3] = pr3; }
    public boolean isPr4() { return pr[4]; } public void setPr4(boolean pr4) { pr[4] = pr4; }
    public boolean isPr5() { return pr[5]; } public void setPr5(boolean pr5) { pr[5] = pr5; }
    public boolean isPr6() { return pr[6]; } public void setPr6(boolean pr6) { pr[6] = pr6; }
    public boolean isPr7() { return pr[7]; } public void setPr7(boolean pr7) { pr[7] = pr7; }
    public boolean isPr8() { return pr[8]; } public void setPr8(boolean pr8) { pr[8] = pr8; }
    public boolean isPr9() { return pr[9]; } public void setPr9(boolean pr9) { pr[9] = pr9; }
    public boolean isPr10() { return pr[10]; } public void setPr10(boolean pr10) { pr[10] = pr10; }
    public boolean isPr11() { return pr[11]; } public void setPr11(boolean pr11) { pr[11] = pr11; }
    public boolean isPr12() { return pr[12]; } public void setPr12(boolean pr12) { pr[12] = pr12; }
    public boolean isPr13() { return pr[13]; } public void setPr13(boolean pr13) { pr[13] = pr13; }
    public boolean isPr14() { return pr[14]; } public void setPr14(boolean pr14) { pr[14] = pr14; }
    public boolean isPr15() { return pr[15]; } public void setPr15(boolean pr15) { pr[15] = pr15; }
    public boolean isPr16() { return pr[16]; } public void setPr16(boolean pr16) { pr[16] = pr16; }
    public boolean isPr17() { return pr[17]; } public void setPr17(boolean pr17) { pr[17] = pr17; }
    public boolean isPr18() { return pr[18]; } public void setPr18(boolean pr18) { pr[18] = pr18; }
    public boolean isPr19() { return pr[19]; } public void setPr19(boolean pr19) { pr[19] = pr19; }
    public boolean isPr20() { return pr[20]; } public void setPr20(boolean pr20) { pr[20] = pr20; }
    public boolean isPr21() { return pr[21]; } public void setPr21(boolean pr21) { pr[21] = pr21; }
    public boolean isPr22() { return pr[22]; } public void setPr22(boolean pr22) { pr[22] = pr22; }
    public boolean isPr23() { return pr[23]; } public void setPr23(boolean pr23) { pr[23] = pr23; }
    public boolean isPr24() { return pr[24]; } public void setPr24(boolean pr24) { pr[24] = pr24; }
    public boolean isPr25() { return pr[25]; } public void setPr25(boolean pr25) { pr[25] = pr25; }
    public boolean isPr26() { return pr[26]; } public void setPr26(boolean pr26) { pr[26] = pr26; }
    public boolean isPredInv() { return predInv; } public void setPredInv(boolean predInv) { this.predInv = predInv; }
    /**
     * Read only. ResetParam derives it from v, for example 7039 for the digits 7,0,3,9.
     */
    public int getPreparat() { return preparat; }
    /**
     * prh1..prh24 map to prh[1]..prh[24].
     */
    public int getPrh1() { return prh[1]; } public void setPrh1(int prh1) { prh[1] = prh1; }
    public int getPrh2() { return prh[2]; } public void setPrh2(int prh2) { prh[2] = prh2; }
    public int getPrh3() { return prh[3]; } public void setPrh3(int prh3) { prh[3] = prh3; }
    public int getPrh4() { return prh[4]; } public void setPrh4(int prh4) { prh[4] = prh4; }
    public int getPrh5() { return prh[5]; } public void setPrh5(int prh5) { prh[5] = prh5; }
    public int getPrh6() { return prh[6]; } public void setPrh6(int prh6) { prh[6] = prh6; }
    public int getPrh7() { return prh[7]; } public void setPrh7(int prh7) { prh[7] = prh7; }
    public int getPrh8() { return prh[8]; } public void setPrh8(int prh8) { prh[8] = prh8; }
    public int getPrh9() { return prh[9]; } public void setPrh9(int prh9) { prh[9] = prh9; }
    public int getPrh10() { return prh[10]; } public void setPrh10(int prh10) { prh[10] = prh10; }
    public int getPrh11() { return prh[11]; } public void setPrh11(int prh11) { prh[11] = prh11; }
    public int getPrh12() { return prh[12]; } public void setPrh12(int prh12) { prh[12] = prh12; }
    public int getPrh13() { return prh[13]; } public void setPrh13(int prh13) { prh[13] = prh13; }
    public int getPrh14() { return prh[14]; } public void setPrh14(int prh14) { prh[14] = prh14; }
    public int getPrh15() { return prh[15]; } public void setPrh15(int prh15) { prh[15] = prh15; }
    public int getPrh16() { return prh[16]; } public void setPrh16(int prh16) { prh[16] = prh16; }
    public int getPrh17() { return prh[17]; } public void setPrh17(int prh17) { prh[17] = prh17; }
    public int getPrh18() { return prh[18]; } public void setPrh18(int prh18) { prh[18] = prh18; }
    public int getPrh19() { return prh[19]; } public void setPrh19(int prh19) { prh[19] = prh19; }
    public int getPrh20() { return prh[20]; } public void setPrh20(int prh20) { prh[20] = prh20; }
    public int getPrh21() { return prh[21]; } public void setPrh21(int prh21) { prh[21] = prh21; }
    public int getPrh22() { return prh[22]; } public void setPrh22(int prh22) { prh[22] = prh22; }
    public int getPrh23() { return prh[23]; } public void setPrh23(int prh23) { prh[23] = prh23; }
    public int getPrh24() { return prh[24]; } public void setPrh24(int prh24) { prh[24] = prh24; }
    public boolean getProtivigInvent() { return protivigInvent; } public void setProtivigInvent(boolean protivigInvent) { this.protivigInvent = protivigInvent; }
    public boolean getProtivigLocat() { return protivigLocat; } public void setProtivigLocat(boolean protivigLocat) { this.protivigLocat = protivigLocat; }
    /**
     * Read only. After ResetParam the ten getters together return each of 0..9 exactly once, in an
     * order other than ares. Before the first ResetParam all ten return 0.
     */
    public int getReact0() { return react[0]; }
    public int getReact1() { return react[1]; }
    public int getReact2() { return react[2]; }
    public int getReact3() { return react[3]; }
    public int getReact4() { return react[4]; }
    public int getReact5() { return react[5]; }
    public int getReact6() { return react[6]; }
    public int getReact7() { return react[7]; }
    public int getReact8() { return react[8]; }
    public int getReact9() { return react[9]; }
    public boolean getReactivPolka() { return reactivPolka; } public void setReactivPolka(boolean reactivPolka) { this.reactivPolka = reactivPolka; }
    public boolean getReactiveInvent() { return reactiveInvent; } public void setReactiveInvent(boolean reactiveInvent) { this.reactiveInvent = reactiveInvent; }
    public boolean getReactiveLocat() { return reactiveLocat; } public void setReactiveLocat(boolean reactiveLocat) { this.reactiveLocat = reactiveLocat; }
    /**
     * rub1..rub6, which the chapter 3 reset clears.
     */
    public boolean getRub1() { return rub[1]; } public void setRub1(boolean rub1) { rub[1] = rub1; }
    public boolean getRub2() { return rub[2]; } public void setRub2(boolean rub2) { rub[2] = rub2; }
    public boolean getRub3() { return rub[3]; } public void setRub3(boolean rub3) { rub[3] = rub3; }
    public boolean getRub4() { return rub[4]; } public void setRub4(boolean rub4) { rub[4] = rub4; }
    public boolean getRub5() { return rub[5]; } public void setRub5(boolean rub5) { rub[5] = rub5; }
    public boolean getRub6() { return rub[6]; } public void setRub6(boolean rub6) { rub[6] = rub6; }
    /**
     * rubD1..rubD12, which the chapter 6 reset clears.
     */
    public boolean isRubD1() { return rubD[1]; } public void setRubD1(boolean rubD1) { rubD[1] = rubD1; }
    public boolean isRubD2() { return rubD[2]; } public void setRubD2(boolean rubD2) { rubD[2] = rubD2; }
    public boolean isRubD3() { return rubD[3]; } public void setRubD3(boolean rubD3) { rubD[3] = rubD3; }
    public boolean isRubD4() { return rubD[4]; } public void setRubD4(boolean rubD4) { rubD[4] = rubD4; }
    public boolean isRubD5() { return rubD[5]; } public void setRubD5(boolean rubD5) { rubD[5] = rubD5; }
    public boolean isRubD6() { return rubD[6]; } public void setRubD6(boolean rubD6) { rubD[6] = rubD6; }
    public boolean isRubD7() { return rubD[7]; } public void setRubD7(boolean rubD7) { rubD[7] = rubD7; }
    public boolean isRubD8() { return rubD[8]; } public void setRubD8(boolean rubD8) { rubD[8] = rubD8; }
    public boolean isRubD9() { return rubD[9]; } public void setRubD9(boolean rubD9) { rubD[9] = rubD9; }
    public boolean isRubD10() { return rubD[10]; } public void setRubD10(boolean rubD10) { rubD[10] = rubD10; }
    public boolean isRubD11() { return rubD[11]; } public void setRubD11(boolean rubD11) { rubD[11] = rubD11; }
    public boolean isRubD12() { return rubD[12]; } public void setRubD12(boolean rubD12) { rubD[12] = rubD12; }
    /**
     * SON4 and ARES2 are the only flags ResetParam keeps, and only when lvlSel is 5.
     */
    public boolean getSON4() { return SON4; } public void setSON4(boolean SON4) { this.SON4 = SON4; }
    /**
     * sf1..sf16, which the chapter 5 reset clears.
     */
    public boolean isSf1() { return sf[1]; } public void setSf1(boolean sf1) { sf[1] = sf1; }
    public boolean isSf2() { return sf[2]; } public void setSf2(boolean sf2) { sf[2] = sf2; }
    public boolean isSf3() { return sf[3]; } public void setSf3(boolean sf3) { sf[3] = sf3; }
    public boolean isSf4() { return sf[4]; } public void setSf4(boolean sf4) { sf[4] = sf4; }
    public boolean isSf5() { return sf[5]; } public void setSf5(boolean sf5) { sf[5] = sf5; }
    public boolean isSf6() { return sf[6]; } public void setSf6(boolean sf6) { sf[6] = sf6; }
    public boolean isSf7() { return sf[7]; } public void setSf7(boolean sf7) { sf[7] = sf7; }
    public boolean isSf8() { return sf[8]; } public void setSf8(boolean sf8) { sf[8] = sf8; }
    public boolean isSf9() { return sf[9]; } public void setSf9(boolean sf9) { sf[9] = sf9; }
    public boolean isSf10() { return sf[10]; } public void setSf10(boolean sf10) { sf[10] = sf10; }
    public boolean isSf11() { return sf[11]; } public void setSf11(boolean sf11) { sf[11] = sf11; }
    public boolean isSf12() { return sf[12]; } public void setSf12(boolean sf12) { sf[12] = sf12; }
    public boolean isSf13() { return sf[13]; } public void setSf13(boolean sf13) { sf[13] = sf13; }
    public boolean isSf14() { return sf[14]; } public void setSf14(boolean sf14) { sf[14] = sf14; }
    public boolean isSf15() { return sf[15]; } public void setSf15(boolean sf15) { sf[15] = sf15; }
    public boolean isSf16() { return sf[16]; } public void setSf16(boolean sf16) { sf[16] = sf16; }
    public int getShem() { return shem; } public void setShem(int shem) { this.shem = shem; }
    public boolean isSistZa() { return sistZa; } public void setSistZa(boolean sistZa) { this.sistZa = sistZa; }
    public boolean isSkakSeif() { return skakSeif; } public void setSkakSeif(boolean skakSeif) { this.skakSeif = skakSeif; }
    /**
     * Has no setter. Only ResetParam writes skakState, and it sets it to false.
     */
    public boolean isSkakState() { return skakState; }
    /**
     * so1..so4 and so5..so8 are the two halves that ResetParam keeps from matching in full.
     */
    public int getSo1() { return so[1]; }
    public int getSo2() { return so[2]; }
    public int getSo3() { return so[3]; }
    public int getSo4() { return so[4]; }
    public int getSo5() { return so[5]; }
    public int getSo6() { return so[6]; }
    public int getSo7() { return so[7]; }
    public int getSo8() { return so[8]; }
    public boolean isStCube() { return stCube; } public void setStCube(boolean stCube) { this.stCube = stCube; }
    public boolean isStKodDegt() { return stKodDegt; } public void setStKodDegt(boolean stKodDegt) { this.stKodDegt = stKodDegt; }
    public boolean isStKont1() { return stKont1; } public void setStKont1(boolean stKont1) { this.stKont1 = stKont1; }
    public boolean isStMicrosx() { return stMicrosx; } public void setStMicrosx(boolean stMicrosx) { this.stMicrosx = stMicrosx; }
    public boolean isStSklad() { return stSklad; } public void setStSklad(boolean stSklad) { this.stSklad = stSklad; }
    public boolean getStateAntirad() { return stateAntirad; } public void setStateAntirad(boolean stateAntirad) { this.stateAntirad = stateAntirad; }
    public boolean getStateBomb() { return stateBomb; } public void setStateBomb(boolean stateBomb) { this.stateBomb = stateBomb; }
    public boolean getStateCart() { return stateCart; } public void setStateCart(boolean stateCart) { this.stateCart = stateCart; }
    public boolean getStateCart2() { return stateCart2; } public void setStateCart2(boolean stateCart2) { this.stateCart2 = stateCart2; }
    public boolean isStateCehBut() { return stateCehBut; } public void setStateCehBut(boolean stateCehBut) { this.stateCehBut = stateCehBut; }
    public boolean getStateDorSection() { return stateDorSection; } public void setStateDorSection(boolean stateDorSection) { this.stateDorSection = stateDorSection; }
    public boolean getStateDostup() { return stateDostup; } public void setStateDostup(boolean stateDostup) { this.stateDostup = stateDostup; }
    public boolean getStateDostupT1() { return stateDostupT1; } public void setStateDostupT1(boolean stateDostupT1) { this.stateDostupT1 = stateDostupT1; }
    public boolean getStateDostupT2() { return stateDostupT2; } public void setStateDostupT2(boolean stateDostupT2) { this.stateDostupT2 = stateDostupT2; }
    public boolean getStateGlDor() { return stateGlDor; } public void setStateGlDor(boolean stateGlDor) { this.stateGlDor = stateGlDor; }
    public boolean isStateIsl() { return stateIsl; } public void setStateIsl(boolean stateIsl) { this.stateIsl = stateIsl; }
    public boolean getStateKluch() { return stateKluch; } public void setStateKluch(boolean stateKluch) { this.stateKluch = stateKluch; }
    public boolean getStateKontKan() { return stateKontKan; } public void setStateKontKan(boolean stateKontKan) { this.stateKontKan = stateKontKan; }
    public boolean getStateKostum() { return stateKostum; } public void setStateKostum(boolean stateKostum) { this.stateKostum = stateKostum; }
    public boolean getStateRadio() { return stateRadio; } public void setStateRadio(boolean stateRadio) { this.stateRadio = stateRadio; }
    public boolean isStateSeif() { return stateSeif; } public void setStateSeif(boolean stateSeif) { this.stateSeif = stateSeif; }
    public boolean isStateShit() { return stateShit; } public void setStateShit(boolean stateShit) { this.stateShit = stateShit; }
    public boolean getStateSirena() { return stateSirena; } public void setStateSirena(boolean stateSirena) { this.stateSirena = stateSirena; }
    public boolean getStateSolnc() { return stateSolnc; } public void setStateSolnc(boolean stateSolnc) { this.stateSolnc = stateSolnc; }
    public boolean getStateUseBomb() { return stateUseBomb; } public void setStateUseBomb(boolean stateUseBomb) { this.stateUseBomb = stateUseBomb; }
    public boolean getStateZaval() { return stateZaval; } public void setStateZaval(boolean stateZaval) { this.stateZaval = stateZaval; }
    /**
     * sx1..sx32, which the chapter 6 reset clears.
     */
    public boolean isSx1() { return sx[1]; } public void setSx1(boolean sx1) { sx[1] = sx1; }
    public boolean isSx2() { return sx[2]; } public void setSx2(boolean sx2) { sx[2] = sx2; }
    public boolean isSx3() { return sx[3]; } public void setSx3(boolean sx3) { sx[3] = sx3; }
    public boolean isSx4() { return sx[4]; } public void setSx4(boolean sx4) { sx[4] = sx4; }
    public boolean isSx5() { return sx[5]; } public void setSx5(boolean sx5) { sx[5] = sx5; }
    public boolean isSx6() { return sx[6]; } public void setSx6(boolean sx6) { sx[6] = sx6; }
    public boolean isSx7() { return sx[7]; } public void setSx7(boolean sx7) { sx[7] = sx7; }
    public boolean isSx8() { return sx[8]; } public void setSx8(boolean sx8) { sx[8] = sx8; }
    public boolean isSx9() { return sx[9]; } public void setSx9(boolean sx9) { sx[9] = sx9; }
    public boolean isSx10() { return sx[10]; } public void setSx10(boolean sx10) { sx[10] = sx10; }
    public boolean isSx11() { return sx[11]; } public void setSx11(boolean sx11) { sx[11] = sx11; }
    public boolean isSx12() { return sx[12]; } public void setSx12(boolean sx12) { sx[12] = sx12; }
    public boolean isSx13() { return sx[13]; } public void setSx13(boolean sx13) { sx[13] = sx13; }
    public boolean isSx14() { return sx[14]; } public void setSx14(boolean sx14) { sx[14] = sx14; }
    public boolean isSx15() { return sx[15]; } public void setSx15(boolean sx15) { sx[15] = sx15; }
    public boolean isSx16() { return sx[16]; } public void setSx16(boolean sx16) { sx[16] = sx16; }
    public boolean isSx17() { return sx[17]; } public void setSx17(boolean sx17) { sx[17] = sx17; }
    public boolean isSx18() { return sx[18]; } public void setSx18(boolean sx18) { sx[18] = sx18; }
    public boolean isSx19() { return sx[19]; } public void setSx19(boolean sx19) { sx[19] = sx19; }
    public boolean isSx20() { return sx[20]; } public void setSx20(boolean sx20) { sx[20] = sx20; }
    public boolean isSx21() { return sx[21]; } public void setSx21(boolean sx21) { sx[21] = sx21; }
    public boolean isSx22() { return sx[22]; } public void setSx22(boolean sx22) { sx[22] = sx22; }
    public boolean isSx23() { return sx[23]; } public void setSx23(boolean sx23) { sx[23] = sx23; }
    public boolean isSx24() { return sx[24]; } public void setSx24(boolean sx24) { sx[24] = sx24; }
    public boolean isSx25() { return sx[25]; } public void setSx25(boolean sx25) { sx[25] = sx25; }
    public boolean isSx26() { return sx[26]; } public void setSx26(boolean sx26) { sx[26] = sx26; }
    public boolean isSx27() { return sx[27]; } public void setSx27(boolean sx27) { sx[27] = sx27; }
    public boolean isSx28() { return sx[28]; } public void setSx28(boolean sx28) { sx[28] = sx28; }
    public boolean isSx29() { return sx[29]; } public void setSx29(boolean sx29) { sx[29] = sx29; }
    public boolean isSx30() { return sx[30]; } public void setSx30(boolean sx30) { sx[30] = sx30; }
    public boolean isSx31() { return sx[31]; } public void setSx31(boolean sx31) { sx[31] = sx31; }
    public boolean isSx32() { return sx[32]; } public void setSx32(boolean sx32) { sx[32] = sx32; }
    /**
     * getT and setT read and write slide, not the array t. ResetParam starts slide at 1. The
     * digits of t come from getT1..getT4.
     */
    public int getT() { return slide; } public void setT(int t) { slide = t; }
    /**
     * Digits of t. ResetParam keeps t different from v and z as a whole.
     */
    public int getT1() { return t[1]; }
    public int getT2() { return t[2]; }
    public int getT3() { return t[3]; }
    public int getT4() { return t[4]; }
    /**
     * Any digit 0..9 may appear here, since tabl is drawn with no rule.
     */
    public int getTabl1() { return tabl[1]; }
    public int getTabl2() { return tabl[2]; }
    public int getTabl3() { return tabl[3]; }
    public int getTabl4() { return tabl[4]; }
    public boolean isTerm1() { return term1; } public void setTerm1(boolean term1) { this.term1 = term1; }
    public boolean isTerm2() { return term2; } public void setTerm2(boolean term2) { this.term2 = term2; }
    public boolean isTerm3() { return term3; } public void setTerm3(boolean term3) { this.term3 = term3; }
    public int getTermLVL3() { return termLVL3; } public void setTermLVL3(int termLVL3) { this.termLVL3 = termLVL3; }
    public int getTermLVL4() { return termLVL4; } public void setTermLVL4(int termLVL4) { this.termLVL4 = termLVL4; }
    public boolean isTermLVL5() { return termLVL5; } public void setTermLVL5(boolean termLVL5) { this.termLVL5 = termLVL5; }
    /**
     * v1 is never 0 after ResetParam, and v as a whole differs from t and z.
     */
    public int getV1() { return v[1]; }
    public int getV2() { return v[2]; }
    public int getV3() { return v[3]; }
    public int getV4() { return v[4]; }
    public boolean getVentKor() { return ventKor; } public void setVentKor(boolean ventKor) { this.ventKor = ventKor; }
    public boolean getVentMorg() { return ventMorg; } public void setVentMorg(boolean ventMorg) { this.ventMorg = ventMorg; }
    public boolean getVentOperac() { return ventOperac; } public void setVentOperac(boolean ventOperac) { this.ventOperac = ventOperac; }
    public boolean getVentSklad() { return ventSklad; } public void setVentSklad(boolean ventSklad) { this.ventSklad = ventSklad; }
    public boolean isVorota() { return vorota; } public void setVorota(boolean vorota) { this.vorota = vorota; }
    /**
     * z differs from t and from v as a whole four-digit sequence. Single digits may still match.
     */
    public int getZ1() { return z[1]; }
    public int getZ2() { return z[2]; }
    public int getZ3() { return z[3]; }
    public int getZ4() { return z[4]; }
    /**
     * mB1..mB3 start at 0 after ResetParam and are free to change through these setters.
     */
    public int getmB1() { return mB1; } public void setmB1(int mB1) { this.mB1 = mB1; }
    public int getmB2() { return mB2; } public void setmB2(int mB2) { this.mB2 = mB2; }
    public int getmB3() { return mB3; } public void setmB3(int mB3) { this.mB3 = mB3; }
}
