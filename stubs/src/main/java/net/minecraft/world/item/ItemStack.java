// Stand-in for Minecraft, not its code.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        return item == Items.AIR || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.AIR : item;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    /**
     * Also prints the change, unlike Minecraft.
     */
    public void m_41774_(int amount) {
        count -= amount;
        System.out.println("[inventory] " + item + " " + (count + amount) + " -> " + count);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
