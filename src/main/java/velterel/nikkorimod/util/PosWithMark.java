/*
 * Computes the per-axis differences between two block positions, each being the first position
 * minus the second, and flags which differences are negative. This lets two such records be
 * compared sign by sign. NMotionCalTool builds one record from base to target and another from
 * target to the current position.
 */
package velterel.nikkorimod.util;

import net.minecraft.util.math.BlockPos;

public class PosWithMark
{
    //Supposed base
    double difX;
    double difY;
    double difZ;

    //Pos x/y/z mark
    boolean isMinusPosX;
    boolean isMinusPosY;
    boolean isMinusPosZ;


    //Constructor, argument as basePos and targetPos
    public PosWithMark(BlockPos basePos, BlockPos targetPos)
    {
        //Calculation->get difference
        this.difX = (double) (basePos.func_177958_n() - targetPos.func_177958_n());
        this.difY = (double) (basePos.func_177956_o() - targetPos.func_177956_o());
        this.difZ = (double) (basePos.func_177952_p() - targetPos.func_177952_p());

        //Judge positive or negative
        this.isMinusPosX = difX < 0;
        // A zero difference is flagged as not negative, the same as a positive one.
        this.isMinusPosY = difY < 0;
        this.isMinusPosZ = difZ < 0;
    }

    public boolean isDifferentMarkXZ(PosWithMark pwm)
    {
        // True when the X and Z flags agree; Y plays no part.
        return (this.isMinusPosX == pwm.isMinusPosX) && (this.isMinusPosZ == pwm.isMinusPosZ);
    }

    public boolean isDifferentMarkXYZ(PosWithMark pwm)
    {
        return (this.isMinusPosX == pwm.isMinusPosX) && (this.isMinusPosY == pwm.isMinusPosY) && (this.isMinusPosZ == pwm.isMinusPosZ);
    }

}
