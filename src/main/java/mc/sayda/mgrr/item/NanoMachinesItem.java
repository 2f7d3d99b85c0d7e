/*
 * Armor items built on an anonymous ArmorMaterial named "nano_machines", whose per-type values
 * come from four-entry tables indexed by type.m_266308_().m_20749_(). Each constructed item gets
 * its own material object. Only the Chestplate subclass is shown; on each armor tick while worn,
 * it hands the wearing player to NanoMachinesEffectsProcedure.
 */
package mc.sayda.mgrr.item;

import mc.sayda.mgrr.procedures.NanoMachinesEffectsProcedure;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public abstract class NanoMachinesItem extends ArmorItem {
    public NanoMachinesItem(ArmorItem.Type type, Item.Properties properties) {
        super(new ArmorMaterial() {
            @Override
            public int m_266425_(ArmorItem.Type type) {
                // Index 0 gives 13 * 40 = 520, 1 gives 600, 2 gives 640 and 3 gives 440. Any index
                // outside 0–3 throws ArrayIndexOutOfBoundsException. A new array is built on every
                // call.
                return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 40;
            }

            @Override
            public int m_7366_(ArmorItem.Type type) {
                // Uses the same indexing as above but without scaling: 3, 8, 10 and 3 for indexes
                // 0 to 3.
                return new int[]{3, 8, 10, 3}[type.m_266308_().m_20749_()];
            }

            @Override
            public int m_6646_() {
                return 9;
            }

            @Override
            public SoundEvent m_7344_() {
                return SoundEvents.f_271165_;
            }

            @Override
            public Ingredient m_6230_() {
                return Ingredient.m_151265_();
            }

            @Override
            public String m_6082_() {
                return "nano_machines";
            }

            @Override
            public float m_6651_() {
                return 3f;
            }

            @Override
            public float m_6649_() {
                return 0.2f;
            }
        }, type, properties);
    }

    public static class Chestplate extends NanoMachinesItem {
        public Chestplate() {
            // Passes fresh default properties for each instance, with the type fixed to
            // CHESTPLATE.
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
        }

        @Override
        public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
            // Passes only the player on; the stack and the world are not given to the procedure.
            NanoMachinesEffectsProcedure.execute(entity);
        }
    }
}
