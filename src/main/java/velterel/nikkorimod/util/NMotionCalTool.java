package velterel.nikkorimod.util;

import net.minecraft.util.math.BlockPos;

/**
 * Checks whether nowPos has gone past targetPos when coming from basePos. Offsets are first minus
 * second, so matching signs on every axis mean nowPos lies beyond the target on the far side from
 * the base.
 */
public class NMotionCalTool
{
    //Always calculate target pos and other pos
    public static boolean hasPassedTargetPosXZ(BlockPos basePos, BlockPos targetPos, BlockPos nowPos, double distance)
    {
        //Calculation
        PosWithMark pwmForBetweenStartAndTarget = new PosWithMark(basePos, targetPos);
        PosWithMark pwmForBetweenTargetAndNow = new PosWithMark(targetPos, nowPos);

        //When there are two conditions
        // 1. Whether the target pos and nowpos has passed through the target pos.
        // 2. The distance from target pos to now pos is not less than supposed distance.
        if (pwmForBetweenStartAndTarget.isDifferentMarkXZ(pwmForBetweenTargetAndNow))
        {
            // This is the square root of the summed squares, so distance is compared in blocks.
            // For example, offsets 3 and 4 give 5.
            double distanceSq = Math.sqrt(pwmForBetweenTargetAndNow.difX * pwmForBetweenTargetAndNow.difX + pwmForBetweenTargetAndNow.difZ * pwmForBetweenTargetAndNow.difZ);

            return distanceSq >= distance;
        } else return false;
    }

    /**
     * Same test as the XZ version, except Y must also be beyond the target and counts toward the
     * distance.
     */
    public static boolean hasPassedTargetPosXYZ(BlockPos basePos, BlockPos targetPos, BlockPos nowPos, double distance)
    {
        //Calculation
        PosWithMark pwmForBetweenStartAndTarget = new PosWithMark(basePos, targetPos);
        PosWithMark pwmForBetweenTargetAndNow = new PosWithMark(targetPos, nowPos);

        //When there are two conditions
        // 1. Whether the target pos and nowpos has passed through the target pos.
        // 2. The distance from target pos to now pos is not less than supposed distance.
        if (pwmForBetweenStartAndTarget.isDifferentMarkXYZ(pwmForBetweenTargetAndNow))
        {
            double distanceSq = Math.sqrt(pwmForBetweenTargetAndNow.difX * pwmForBetweenTargetAndNow.difX + pwmForBetweenTargetAndNow.difY * pwmForBetweenTargetAndNow.difY + pwmForBetweenTargetAndNow.difZ * pwmForBetweenTargetAndNow.difZ);

            return distanceSq >= distance;
        } else return false;
    }
}
