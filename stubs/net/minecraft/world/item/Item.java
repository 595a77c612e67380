// Stand-in for Minecraft's Item: its durability and the material that repairs it.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    final int maxDamage;
    private final Item repairMaterial;

    public Item(int maxDamage, Item repairMaterial) {
        this.maxDamage = maxDamage;
        this.repairMaterial = repairMaterial;
    }

    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
        return repairMaterial != null && repairCandidate.getItem() == repairMaterial;
    }

    @Override
    public Item asItem() {
        return this;
    }

    @Override
    public String toString() {
        return Items.REGISTRY.wrapAsHolder(this).toString();
    }
}
