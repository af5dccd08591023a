/*
 * Watches the local player once per client tick and shows action-bar hints when hunger drops,
 * health falls to half, or a fall is predicted to be fatal. Each check keeps its own baseline in
 * static fields and compares it with the current tick. It posts a message only when a threshold is
 * crossed. The first tick after a reset only records baselines. All state, cooldowns included, is
 * wiped whenever there is no player or world. showMessage throttles each message key to once per
 * five seconds.
 */
package fenrania.dream.client;

import dev.architectury.event.events.client.ClientTickEvent;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class IntuitionClient {

    // --- ПЕРЕМЕННЫЕ СОСТОЯНИЯ ---

    // Голод
    private static int initialFoodLevel = -1;
    /**
     * Highest hunger stage already shown since the last baseline, so each stage fires once until
     * food rises again.
     */
    private static int shownStage = 0; // 0 - ничего, 1 - Snack, 2 - Hungry, 3 - Starving

    // Здоровье
    private static float lastHealthPercent = -1.0f;

    // Падение
    private static double lastYPosition = -1.0;
    /**
     * True while a fall is in progress: set on its first falling tick, cleared on landing or in an
     * excluded state.
     */
    private static boolean wasFalling = false;
    private static boolean deathSenseShown = false;
    /**
     * Y where the current fall began; fall distance is measured from here.
     */
    private static double fallStartY = -1.0;

    // Кулдауны
    private static final Map<String, Long> cooldowns = new HashMap<>();
    /**
     * Per-key throttle window: a key shown at time t is suppressed until t + 5000 ms.
     */
    private static final long COOLDOWN_MS = 5000; // 5 секунд

    // Ключи сообщений
    private static final String MSG_SNACK = "intuition.message.snack";
    private static final String MSG_HUNGRY = "intuition.message.hungry";
    private static final String MSG_STARVING = "intuition.message.starving";
    private static final String MSG_HALF_HEALTH = "intuition.message.half_health";
    private static final String MSG_DEATH_SENSE = "intuition.message.death_sense";

    public static void init() {
        // Calls onClientTick after every client tick, so each check sees one sample per tick.
        ClientTickEvent.CLIENT_POST.register(IntuitionClient::onClientTick);
    }

    private static void onClientTick(class_310 mc) {
        class_1657 player = mc.field_1724;
        // With no player or world, all baselines are cleared, so the next session records fresh
        // ones instead of comparing against stale values.
        if (player == null || mc.field_1687 == null) {
            resetState();
            return;
        }

        // 1. Голод
        checkHunger(player);

        // 2. Здоровье (50%)
        checkHealth(player);

        // 3. Падение (Death Sense)
        checkFallDamage(player);
    }

    // --- 1. ОПРЕДЕЛЕНИЕ ГОЛОДА ---
    private static void checkHunger(class_1657 player) {
        int currentFood = player.method_7344().method_7586();

        // Если это первый тик, запоминаем начальное значение
        if (initialFoodLevel == -1) {
            initialFoodLevel = currentFood;
            return;
        }

        // Если еда прибавилась (поели), сбрасываем состояние
        if (currentFood >= initialFoodLevel) {
            initialFoodLevel = currentFood;
            shownStage = 0;
            return;
        }

        // Example: baseline 20, food now 11, so totalLost is 9; with shownStage 1 the hungry
        // branch fires and sets stage 2.
        int totalLost = initialFoodLevel - currentFood;

        // Логика уведомлений
        if (totalLost >= 13 && shownStage < 3) {
            // Branches are tested highest first. A drop that jumps past 13 in one step shows only
            // starving, and the lower stages are marked done without a message.
            showMessage(MSG_STARVING);
            shownStage = 3;
        } else if (totalLost >= 8 && shownStage < 2) {
            showMessage(MSG_HUNGRY);
            shownStage = 2;
        } else if (totalLost >= 1 && shownStage < 1) {
            showMessage(MSG_SNACK);
            shownStage = 1;
        }
    }

    // --- 2. ОПРЕДЕЛЕНИЕ 50% ЗДОРОВЬЯ ---
    private static void checkHealth(class_1657 player) {
        float currentHealth = player.method_6032();
        float maxHealth = player.method_6063();

        // Guards the division below against a zero or negative max.
        if (maxHealth <= 0) return;

        float healthPercent = (currentHealth / maxHealth) * 100.0f;

        // Первый тик
        if (lastHealthPercent == -1.0f) {
            lastHealthPercent = healthPercent;
            return;
        }

        // Условие: было > 50, стало <= 50, но жив
        if (lastHealthPercent > 50.0f && healthPercent <= 50.0f && currentHealth > 0.0f) {
            showMessage(MSG_HALF_HEALTH);
        }

        lastHealthPercent = healthPercent;
    }

    // --- 3. ОПРЕДЕЛЕНИЕ СМЕРТЕЛЬНОГО ПАДЕНИЯ ---
    private static void checkFallDamage(class_1657 player) {
        boolean isOnGround = player.method_24828();
        boolean isInWater = player.method_5799();
        boolean isInLava = player.method_5771();
        boolean isFallFlying = player.method_6128();
        boolean isCreative = player.method_7337();
        boolean isSpectator = player.method_7325();

        // В этих состояниях падение не отслеживается
        if (isCreative || isSpectator || isInWater || isInLava || isFallFlying) {
            // A fall that passes through these states starts over when it leaves them.
            resetFallState();
            lastYPosition = player.method_23318();
            return;
        }

        double currentY = player.method_23318();
        double velocityY = player.method_18798().field_1351;

        // Определяем, падаем ли мы сейчас
        boolean isFalling = velocityY < -0.08 && !isOnGround;

        if (isFalling) {
            if (!wasFalling) {
                // Самое начало падения
                wasFalling = true;
                fallStartY = currentY;
                deathSenseShown = false; // сброс флага сообщения
            }

            // Считаем пройденный путь от начала текущего падения
            double currentFallDistance = fallStartY - currentY;

            // Проверка урона для текущей высоты
            if (currentFallDistance > 3.0) {
                float predictedDamage = calculateFallDamageFast(player, (float)currentFallDistance);
                float currentHealth = player.method_6032();

                // The warning fires when predicted damage meets or exceeds current health, and
                // deathSenseShown limits it to once per fall.
                if (predictedDamage >= currentHealth) {
                    if (currentHealth > 0.0f && !deathSenseShown) {
                        showMessage(MSG_DEATH_SENSE);
                        deathSenseShown = true;
                    }
                }
            }

        } else if (isOnGround && wasFalling) {
            // Мы приземлились, падение окончено
            resetFallState();
        }

        lastYPosition = currentY;
    }

    // Быстрый приблизительный расчет урона от падения на клиенте
    private static float calculateFallDamageFast(class_1657 player, float fallDistance) {

        // Example: 7.5 blocks gives ceil(4.5) = 5, and with all four armor slots filled (0.28) the
        // result is 5 × 0.72 = 3.6.
        float baseDamage = (float) Math.ceil(fallDistance - 3.0F);

        if (baseDamage <= 0.0F) return 0.0F;


        float reductionPercent = estimateDamageReduction(player);


        return baseDamage * (1.0F - reductionPercent);
    }

    // Метод для оценки брони
    private static float estimateDamageReduction(class_1657 player) {
        // Упрощенная логика: считаем только количество надетых элементов

        // Проверяем слоты брони
        int armorPieces = 0;

        if (!player.method_6118(class_1304.field_6169).method_7960()) armorPieces++;
        if (!player.method_6118(class_1304.field_6174).method_7960()) armorPieces++;
        if (!player.method_6118(class_1304.field_6172).method_7960()) armorPieces++;
        if (!player.method_6118(class_1304.field_6166).method_7960()) armorPieces++;

        // Each non-empty slot among the four checked adds 0.04, whatever the item is.
        float reduction = armorPieces * 0.04f; // 0-16%

        // Если полный сет (4 части), добавим бонус за "вес" брони (предположим высокую защиту)
        if (armorPieces >= 4) {
            reduction += 0.12f; // Итого 28%
        }

        // Ограничение снижения урона сверху (80%)
        return Math.min(reduction, 0.8f);
    }

    private static void resetFallState() {
        wasFalling = false;
        deathSenseShown = false;
        fallStartY = -1.0;
    }

    private static void showMessage(String translationKey) {
        long currentTime = System.currentTimeMillis();
        Long lastShown = cooldowns.get(translationKey);

        // Cooldown is tracked per translation key, so different messages never block each other.
        if (lastShown != null && (currentTime - lastShown < COOLDOWN_MS)) {
            return; // Еще идет кулдаун
        }

        class_310 mc = class_310.method_1551();
        if (mc.field_1724 != null) {
            class_2561 message = class_2561.method_43471(translationKey);
            // true = action bar (над хотбаром)
            mc.field_1724.method_7353(message, true);

            // The timestamp is stored only when the message was actually sent, so a key skipped
            // for lack of a player is not throttled.
            cooldowns.put(translationKey, currentTime);
        }
    }

    /**
     * Clearing cooldowns here lets any message show at once in a new session.
     */
    private static void resetState() {
        initialFoodLevel = -1;
        shownStage = 0;
        lastHealthPercent = -1.0f;
        lastYPosition = -1.0;
        wasFalling = false;
        deathSenseShown = false;
        fallStartY = -1.0;
        cooldowns.clear();
    }
}
