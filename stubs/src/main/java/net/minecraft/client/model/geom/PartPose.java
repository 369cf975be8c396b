// Stand-in for Minecraft, not its code.
package net.minecraft.client.model.geom;

// The pose is not drawn here.
public class PartPose {
    public static PartPose offset(float x, float y, float z) {
        return new PartPose();
    }
}
