/*
 * Gives players extra status effects and a higher health cap while they wear a full set of
 * specific armour pieces that all carry a trim, checked for every online player at the end of each
 * server tick. checkFullNetheriteSet and checkAllTrim read the same four equipment slots, and both
 * must pass. The first tick a player meets the condition, the world time is stored in a concurrent
 * map keyed by UUID. From then on, elapsed ticks are measured against that stored time, and extra
 * effects start after 6000 ticks. When the condition fails, the entry is removed and the effects
 * and the health cap are reset.
 */
package com.seltalix.netherite_set_enhanced;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1324;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_8053;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetheriteSetEnhanced implements ModInitializer {
    public static final String MOD_ID = "netherite_set_enhanced";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // 存储玩家开始穿戴的时间（游戏刻）
    private static final Map<UUID, Long> wearStartTime = new ConcurrentHashMap<>();
    // 6000刻 = 5分钟（1分钟=1200刻）
    private static final long REQUIRED_TIME = 6000L;
    private static final int CHECK_INTERVAL = 10;

    @Override
    public void onInitialize() {
        LOGGER.info("下界合金套特效模组已加载！");

        // Work runs once per server tick, so every effect and attribute check below repeats twenty
        // times a second while the server keeps its normal tick rate.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                UUID playerId = player.method_5667();
                boolean hasFullSet = this.checkFullNetheriteSet(player);
                boolean hasAllTrim = this.checkAllTrim(player);
                boolean hasCondition = hasFullSet && hasAllTrim;

                if (hasCondition) {
                    // Only the first qualifying tick records the start time; later ticks keep it,
                    // so elapsed keeps growing until the set is taken off.
                    if (!wearStartTime.containsKey(playerId)) {
                        wearStartTime.put(playerId, player.method_37908().method_8510());
                        LOGGER.info("玩家 {} 开始穿戴合金套", player.method_5477().getString());
                    }
                    long elapsed = player.method_37908().method_8510() - wearStartTime.get(playerId);

                    // The 40-tick duration is renewed every tick, so the effect never runs out
                    // while the condition holds and lapses about two seconds after it stops.
                    player.method_6092(new class_1293(class_1294.field_5909, 40, 0, false, false));

                    class_1324 healthAttr = player.method_5996(class_5134.field_23716);
                    // The inequality makes the rescale run once, on the change, rather than every
                    // tick.
                    if (healthAttr != null && healthAttr.method_6201() != 40.0) {
                        float currentHealth = player.method_6032();
                        float currentMax = (float) healthAttr.method_6201();
                        // Health keeps its ratio across the cap change. For example, 15 of 20
                        // gives 0.75, which becomes 30 of 40.
                        float healthPercent = currentHealth / currentMax;
                        healthAttr.method_6192(40.0);
                        float newHealth = 40.0f * healthPercent;
                        // The floor of 1 keeps a very low ratio from rounding the player to zero.
                        // For example, 0.4 of 20 gives 0.02, and 0.8 of 40 is lifted to 1.
                        if (newHealth < 1.0f) newHealth = 1.0f;
                        player.method_6033(newHealth);
                        LOGGER.info("玩家 {} 生命值上限提升至 40（两排），血量按比例保留", player.method_5477().getString());
                    }

                    // REQUIRED_TIME is 6000 ticks, which is five minutes at 20 ticks a second,
                    // counted from the stored start tick.
                    if (elapsed >= REQUIRED_TIME) {
                        player.method_6092(new class_1293(class_1294.field_5901, 40, 0, false, false));
                        player.method_6092(new class_1293(class_1294.field_5911, 40, 0, false, false));
                        player.method_6092(new class_1293(class_1294.field_5903, 40, 0, false, false));
                    }
                } else {
                    // Removal runs only for players with a stored start, so players who never
                    // qualified keep any matching effects they got elsewhere.
                    if (wearStartTime.containsKey(playerId)) {
                        wearStartTime.remove(playerId);
                        LOGGER.info("玩家 {} 解除合金套，移除效果", player.method_5477().getString());
                        player.method_6016(class_1294.field_5909);
                        player.method_6016(class_1294.field_5901);
                        player.method_6016(class_1294.field_5911);
                        player.method_6016(class_1294.field_5903);
                    }

                    class_1324 healthAttr = player.method_5996(class_5134.field_23716);
                    // This runs for every non-qualifying player, so any base value other than 20
                    // is put back to 20 with the same proportional rescale. For example, 10 of 40
                    // gives 0.25, which becomes 5 of 20.
                    if (healthAttr != null && healthAttr.method_6201() != 20.0) {
                        float currentHealth = player.method_6032();
                        float currentMax = (float) healthAttr.method_6201();
                        float healthPercent = currentHealth / currentMax;
                        healthAttr.method_6192(20.0);
                        float newHealth = 20.0f * healthPercent;
                        // The same floor of 1 applies when the cap drops.
                        if (newHealth < 1.0f) {
                            newHealth = 1.0f;
                        }
                        player.method_6033(newHealth);
                    }
                }
            }
        });

        LOGGER.info("下界合金套特效：全套+全纹饰 → 缓慢 I + 生命值 40（两排），穿戴5分钟后获得挖掘疲劳 I + 虚弱 I + 饥饿 I（隐藏气泡）");
    }

    /**
     * Each of the four slots must hold exactly one expected item. An empty or different item in
     * any slot fails the whole check.
     */
    private boolean checkFullNetheriteSet(class_3222 player) {
        class_1799 helmet = player.method_31548().method_7372(class_1304.field_6169.method_5927());
        class_1799 chestplate = player.method_31548().method_7372(class_1304.field_6174.method_5927());
        class_1799 leggings = player.method_31548().method_7372(class_1304.field_6172.method_5927());
        class_1799 boots = player.method_31548().method_7372(class_1304.field_6166.method_5927());
        return helmet.method_7909() == class_1802.field_22027 &&
                chestplate.method_7909() == class_1802.field_22028 &&
                leggings.method_7909() == class_1802.field_22029 &&
                boots.method_7909() == class_1802.field_22030;
    }

    /**
     * The same four slots are read again. All four must report a trim component, and the && stops
     * at the first one that fails.
     */
    private boolean checkAllTrim(class_3222 player) {
        class_1799 helmet = player.method_31548().method_7372(class_1304.field_6169.method_5927());
        class_1799 chestplate = player.method_31548().method_7372(class_1304.field_6174.method_5927());
        class_1799 leggings = player.method_31548().method_7372(class_1304.field_6172.method_5927());
        class_1799 boots = player.method_31548().method_7372(class_1304.field_6166.method_5927());
        return hasTrim(helmet) && hasTrim(chestplate) && hasTrim(leggings) && hasTrim(boots);
    }

    private boolean hasTrim(class_1799 stack) {
        // An empty stack counts as untrimmed before its components are looked up.
        if (stack.method_7960()) return false;
        // Any exception from the component lookup is treated as no trim rather than being thrown
        // into the tick loop.
        try {
            class_8053 trim = stack.method_57824(class_9334.field_49607);
            return trim != null;
        } catch (Exception e) {
            return false;
        }
    }

}
