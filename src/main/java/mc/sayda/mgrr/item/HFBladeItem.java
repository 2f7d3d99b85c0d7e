/*
 * A sword item on an anonymous Tier with fixed values, handed to SwordItem with 3, -2.6F and
 * default properties. It adds no behaviour of its own beyond what SwordItem gives.
 */
package mc.sayda.mgrr.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class HFBladeItem extends SwordItem {
    public HFBladeItem() {
        super(new Tier() {
            public int m_6609_() {
                return 0;
            }

            public float m_6624_() {
                return 10f;
            }

            public float m_6631_() {
                return 10f + 0f;
            }

            public int m_6604_() {
                return 4;
            }

            public int m_6601_() {
                return 0;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_151265_();
            }
        }, 3, -2.6F, new Item.Properties());
    }
}
