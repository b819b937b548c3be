/*
 * Sends scripted lines of text from two speakers to a list of players. The public talk methods do
 * nothing unless world.field_72995_K is false. Otherwise they turn a talk counter into a numeric
 * message type: 0 for a greeting, a random topic, or a closing value. They read the day, rain and
 * moon state from the world once and hand the same type and flags to a private pop method for
 * every player in the list. Each pop method is a switch on that type that wraps its lines in
 * TextComponentString objects and passes them one at a time to the player's func_145747_a. The
 * greeting and a few other cases pick their lines from the flags, and one greeting also reads
 * NConfig.canMobControllWeather.
 */
package velterel.nikkorimod.util;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

import velterel.nikkorimod.config.NConfig;

/**
 *
 * Chat lines spoken by the Nikkori mobs to nearby players.
 *
 */
public class NmobTalk {

	/**
	 * Picks one villager message for this round and sends it to every player in playerList. The
	 * caller owns talkcount and decides when it grows; this method only reads it and keeps no
	 * state between calls. With talkcount 0 or below the greeting goes out, with 1 to 4 a random
	 * topic, and with 5 or more the closing lines. An empty playerList still uses rand when
	 * talkcount is 1 to 4, but sends nothing.
	 */
	public static void talkNikkoriVillager(World world,List<EntityPlayer> playerList,Random rand,int talkcount){

		// Stays 0 when talkcount is zero or negative, and 0 is the case that builds the weather
		// and time greeting. So the first round of a conversation greets, provided the caller
		// starts the counter at 0.
		int type=0;

		// These stay false if the guard below skips the body, but nothing is sent in that case, so
		// the defaults never reach a pop method.
		boolean isNight 	= false;
		boolean isWickedMoon= false;
		boolean isRainy	  	= false;

		// All of the work, including the draw from rand, happens only when field_72995_K is false.
		// When it is true the method returns without touching rand, the flags or any player.
		if(!world.field_72995_K) {

			// Counts 1 through 4 each draw a fresh topic, so the same topic can come up twice in
			// one conversation; nothing here prevents repeats.
			if(talkcount>=1&&talkcount<5) {
				// nextInt(22) yields 0 to 21, and adding 1 maps it onto 1 to 22. That matches
				// cases 1 to 22 in popNikkoriVillagerMessage and keeps 0 out, so the greeting is
				// never picked at random. If topics are added or removed there, this bound must
				// change with them, or the default warning line will appear.
				type=rand.nextInt(22) + 1;
			}else if(talkcount>=5) {
				// Every count of 5 or more maps to 100, so once the talk runs long each later
				// round repeats the same closing lines.
				type=100;
			}

			// Night is simply the negation of func_72935_r(), so dusk and dawn count as whatever
			// that call reports at this moment.
			isNight 	= !world.func_72935_r();
			isRainy 	= world.func_72896_J();
			// Needs func_130001_d() to compare exactly equal to 0.0F and func_72935_r() to be
			// false. A true isWickedMoon therefore always comes with a true isNight, which is why
			// the greeting has to test it before the night branch.
			isWickedMoon= (world.func_130001_d() == 0.0F && ! world.func_72935_r());

			// type and the three flags are fixed before the loop, so every listener in one call
			// sees the same message even though popNikkoriVillagerMessage runs once per player.
			for(EntityPlayer entityplayer : playerList) {

				popNikkoriVillagerMessage(entityplayer, type,isNight,isWickedMoon,isRainy);

			}

		}

	}

	/**
	 * Same flow as talkNikkoriVillager, but with a larger topic pool, an extra farewell stage and
	 * two caller-supplied flags. isTalkPlayerCreative only changes the closing lines, and
	 * inSmileGraveyard changes the greeting and two topics. Both flags are passed through to every
	 * player unchanged. The caller works them out; nothing here checks them against the world.
	 */
	public static void talkNikkoridemort(World world,List<EntityPlayer> playerList,Random rand,int talkcount
											,boolean isTalkPlayerCreative,boolean inSmileGraveyard){

		// As in the villager method, a talkcount of 0 or less leaves type at 0 and the greeting is
		// sent.
		int type=0;

		boolean isNight 	= false;
		boolean isWickedMoon= false;
		boolean isRainy	  	= false;

		// Nothing runs, and rand is not touched, unless field_72995_K is false.
		if(!world.field_72995_K) {
			// Worked example: talkcount 3 draws a topic from 1 to 26, talkcount 6 gives the
			// farewell 99, and talkcount 9 gives the closing 100.
			if(talkcount>=1&&talkcount<5) {
				// nextInt(26) gives 0 to 25, shifted to 1 to 26, which is the full range of topic
				// cases in popNikkoridemortMessage. Change this bound along with those cases.
				type=rand.nextInt(26) + 1;
			}else if(talkcount>=5&&talkcount<7) {
				// Counts 5 and 6 both map to 99, so the farewell lines are sent twice in a row
				// before the closing stage begins at 7.
				type=99;
			}else if(talkcount>=7) {
				// Any count from 7 upward repeats case 100, whose text depends on
				// isTalkPlayerCreative.
				type=100;
			}

			// The flags are worked out the same way as in talkNikkoriVillager and are shared by
			// all players in this call.
			isNight 	= !world.func_72935_r();
			isRainy 	= world.func_72896_J();
			// Exact 0.0F comparison, and only when func_72935_r() is false. The graveyard flag is
			// tested ahead of this one in the greeting, so being in the graveyard overrides a
			// wicked moon.
			isWickedMoon= (world.func_130001_d() == 0.0F && ! world.func_72935_r());

			// One type for the whole list, so a group of players all get the same topic from a
			// single call.
			for(EntityPlayer entityplayer : playerList) {

				// The two extra flags are passed unchanged. Each player receives the same
				// creative-mode variant whether or not that player is the one the caller judged,
				// because isTalkPlayerCreative is a single value for the whole call.
				popNikkoridemortMessage(entityplayer , type , isNight , isWickedMoon , isRainy ,
						isTalkPlayerCreative , inSmileGraveyard);

			}

		}

	}

	/**
	 * Turns a message type into one or more lines for a single player. A case's first line starts
	 * with the name tag and its later lines start with space, so a multi-line message reads as one
	 * speaker. Lines are sent in source order through separate func_145747_a calls, one component
	 * per line, and none are merged. The flags only matter in case 0.
	 */
	private static void popNikkoriVillagerMessage(EntityPlayer player,int type,boolean isNight
			,boolean isWickedMoon,boolean isRainy){

		// Prefix for the first line of each message; later lines use space instead of repeating
		// it.
		String name="<\u30cb\u30c3\u30b3\u30ea\u3080\u3089\u3073\u3068>";

		// The blank run that replaces the name tag on continuation lines. Its width is separate
		// from the one in popNikkoridemortMessage, so changing a name tag may call for adjusting
		// the matching blank run by hand.
		String space="                   ";

		// talkNikkoriVillager produces only 0, 1 to 22 or 100, and each has a case below. The
		// default branch is reached only if some other value comes in.
		switch(type){

		case 0:
			//greeting depends on moon, time of day and weather
			if(isWickedMoon) {
				// Tested first because a wicked moon also sets isNight. If this were checked after
				// the night branch, it could never fire.
				player.func_145747_a(new TextComponentString(name+"\u3046\u308f\u3001\u300c\u90aa\u60aa\u306a\u6708\u300d\u304c\u767b\u308a\u59cb\u3081\u305f\u307f\u305f\u3044\u3060\u306a\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u3042\u3044\u3064\u3089\u306f\u61a7\u308c\u3060\u3051\u3069 \u8a71\u3092\u805e\u304b\u306a\u3044\u306e\u306f \u3061\u3087\u3063\u3068\u306d\u3002"));
			}else if(isNight) {
				// Night without the special moon. Because night is tested before rain, a rainy
				// night gets these lines, not the rain line.
				player.func_145747_a(new TextComponentString(name+"\u30b3\u30f3\u30d0\u30f3\u30ef\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u4eca\u5bb5\u3082 \u30b9\u30d0\u30e9\u30b7\u30a4\u7b11\u9854\u3067\u3059\u306d\u3002"));
			}else if(isRainy) {
				// The only branch of the greeting that sends a single line; it runs for rain
				// during the day.
				player.func_145747_a(new TextComponentString(name+"\u306a\u3093\u3060\u304b \u5929\u6c17\u304c\u60aa\u3044\u3067\u3059\u306d\u3002"));
			}else {
				// Fallback for a clear day: not night, not raining, and no wicked moon.
				player.func_145747_a(new TextComponentString(name+"\u3042\u306e\u592a\u967d \u30b9\u30d0\u30e9\u30b7\u30a4\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u307e\u3076\u3057\u3059\u304e\u3066 \u30b8\u30e7\u30a6\u30ab\u3055\u308c\u305d\u3046\u3002"));
			}
			break;

		// First of the random topics that talkNikkoriVillager draws for counts 1 to 4. Cases 1 to
		// 22 must stay contiguous to match the draw range there.
		case 1:
			player.func_145747_a(new TextComponentString(name+"\u3042\u306e\u571f\u306e\u5de8\u4eba\u3001\u00a7e\u30cb\u30c3\u30b3\u30ea\u30bd\u30a4\u30eb\u30de\u30f3\u00a7r\u3063\u3066\u540d\u524d\u3060\u3063\u3066\u3088\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u8996\u529b\u304c\u5f31\u3044\u306e\u304b \u4eba\u3068\u7269\u3092\u3088\u304f\u9593\u9055\u3048\u308b\u306e\u304c \u96e3\u70b9\u3060\u3051\u3069"));
			player.func_145747_a(new TextComponentString(space+"\u98df\u6599\u306b\u56f0\u3063\u305f\u3089 \u5206\u3051\u3066\u304f\u308c\u308b\u3057 \u30a4\u30a4\u30e4\u30c4\u3060\u3088\u306a\u3002"));
			break;

		case 2:
			player.func_145747_a(new TextComponentString(name+"\u00a7e\u72c2\u6c17\u306e\u7b11\u9854\u3055\u307e\u00a7r\u304c \u00a7e\u30e1\u30bf\u30eb\u30b9\u30de\u30a4\u30eb\u00a7r\u3092\u8ffd\u3044\u304b\u3051\u56de\u3059\u306e\u306f"));
			player.func_145747_a(new TextComponentString(space+"\u666e\u901a\u3059\u304e\u308b\u7b11\u9854\u306b \u30d6\u30c1\u5207\u308c\u3066\u3044\u308b\u304b\u3089\u3089\u3057\u3044\u3088\u3002"));
			break;

		case 3:
			player.func_145747_a(new TextComponentString(name+"\u7b11\u9854\u3067\u306a\u3044\u5974 \u30e6\u30eb\u30bb\u30ca\u30a4\uff01"));
			player.func_145747_a(new TextComponentString(space+"\u5168\u54e1 \u7b11\u9854\u3067\u3042\u308b\u3079\u304d\u3060\uff01"));
			break;

		case 4:
			player.func_145747_a(new TextComponentString(name+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30c7\u30e2\u30fc\u30c8\u537f\u00a7r\u306f \u30b9\u30d0\u30e9\u30b7\u30a4\u304a\u65b9\u306a\u3093\u3060\u3051\u3069"));
			player.func_145747_a(new TextComponentString(space+"\u5f1f\u5b50\u80b2\u6210\u3070\u304b\u308a\u3067 \u81ea\u5206\u306e\u5f31\u3055\u306b\u6c17\u3065\u3044\u3066\u306a\u3044\u306a\u3002"));
			break;

		case 5:
			player.func_145747_a(new TextComponentString(name+"\u524d\u306b\u4f1a\u3063\u305f \u30cb\u30c3\u30b3\u30ea\u3057\u3066\u306a\u3044\u6751\u4eba \u30cf\u30e9\u304c\u7acb\u3064\u306a\u3041\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u3042\u304b\u3089\u3055\u307e\u306b \u4ed6\u4eba\u306e\u3075\u308a\u3057\u3066\u305f\u305e\uff01"));
			break;

		case 6:
			player.func_145747_a(new TextComponentString(name+"\u30cb\u30c3\u30b3\u30ea\u9854\u306e\u4eee\u9762\u3092\u3064\u3051\u305f \u3061\u3063\u3061\u3083\u306a\u5546\u4eba\u3092\u898b\u305f\u3051\u3069"));
			player.func_145747_a(new TextComponentString(space+"\u79c1\u305f\u3061\u306e\u4ef2\u9593\u306a\u306e\u304b \u6b63\u76f4\u30a2\u30e4\u30b7\u30a4\u306a\u3041\u3002"));
			break;

		case 7:
			player.func_145747_a(new TextComponentString(name+"\u30bd\u30a6\u30eb\u30dc\u30c3\u30af\u30b9\u306e\u304b\u3051\u3089\u306f \u7121\u304f\u3057\u3066\u306a\u3044\u3088\u306a\uff1f"));
			player.func_145747_a(new TextComponentString(space+"\u3042\u308c\u3092\u7121\u304f\u3057\u305f\u3089 \u304a\u3058\u304e\u3059\u308b\u7fbd\u76ee\u306b\u306a\u308b\u305e\uff01"));
			break;

		case 8:
			player.func_145747_a(new TextComponentString(name+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30b9\u30d1\u30a4\u30c0\u30fc\u00a7r\u306b\u4e57\u3063\u305f\u53cb\u9054\u304c \u9aa8\u6298\u3057\u305f\u3089\u3057\u3044\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u30a2\u30a4\u30c4\u3089 \u4eba\u61d0\u3063\u3053\u3044\u3068\u3044\u3046\u304b \u30a2\u30db\u306e\u5b50\u3060\u3088\u306a\u3002"));
			break;

		case 9:
			player.func_145747_a(new TextComponentString(name+"\u3053\u306e\u7b11\u9854\u306a\u3089 \u00a7e\u30be\u30f3\u30d3\u00a7r\u3082\u8972\u3063\u3066\u6765\u3084\u3057\u306a\u3044\uff01"));
			player.func_145747_a(new TextComponentString(space+"\u2026\u3042\u308c\u3001\u3042\u3093\u305f\u306f \u305d\u3046\u3058\u3083\u306a\u3044\uff1f \u5999\u3060\u306a\u3002"));
			break;

		// Four lines, the longest messages in this switch. Each line goes out through its own
		// func_145747_a call.
		case 10:
			player.func_145747_a(new TextComponentString(name+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30c7\u30e2\u30fc\u30c8\u537f\u00a7r\u3001\u300c\u30cb\u30c3\u30b3\u30ea\u30a8\u30f3\u30c0\u30fc\u30de\u30f3\u306f"));
			player.func_145747_a(new TextComponentString(space+"\u5b58\u5728\u3057\u306a\u3044\u306e\u3060\u300d\u3068\u8a00\u3063\u3066\u305f\u3051\u3069 \u5b9f\u306f\u3044\u308b\u3089\u3057\u3044\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u305d\u306e\u5b58\u5728\u306f \u8fba\u5883\u306e\u5730\u306b \u5c01\u5370\u3055\u308c\u3066\u3044\u308b\u3089\u3057\u3044\u3051\u3069"));
			player.func_145747_a(new TextComponentString(space+"\u63a2\u308b\u3068\u6012\u3089\u308c\u308b\u304b\u3089 \u3084\u3081\u305f\u65b9\u304c\u3044\u3044\u3088\u3002"));
			break;

		case 11:
			player.func_145747_a(new TextComponentString(name+"\u7247\u65b9\u306e\u7259\u304c\u7121\u3044\u00a7e\u30cb\u30c3\u30b3\u30ea\u30dc\u30a2\u00a7r\u306b\u306f \u8fd1\u3065\u304f\u306a\u3088\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u8d85\u653b\u6483\u7684\u3067 \u79c1\u305f\u3061\u306b\u3082 \u8972\u3044\u639b\u304b\u3063\u3066\u304f\u308b\u304b\u3089\u306a\uff01"));
			break;

		case 12:
			player.func_145747_a(new TextComponentString(name+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30c7\u30e2\u30fc\u30c8\u537f\u00a7r\u306e \u8fd1\u304f\u3067\u306f "));
			player.func_145747_a(new TextComponentString(space+"\u300c\u30cb\u30c3\u30b3\u30ea\u30ad\u30f3\u30b0\u300d\u306e\u8a71\u306f \u7d76\u5bfe\u306b\u3059\u308b\u306a\u3088\uff01"));
			player.func_145747_a(new TextComponentString(space+"\u7262\u7344\u300c\u30a2\u30ba\u30ac\u30aa\u30d0\u30f3\u300d\u306e\u8a18\u61b6\u304c \u8607\u308b\u3093\u3060\u3063\u3066\u3055\u3002"));
			break;

		case 13:
			player.func_145747_a(new TextComponentString(name+"\u6700\u8fd1\u3001\u79c1\u305f\u3061\u4ee5\u5916\u306e\u4eba\u3084\u52d5\u7269\u3001\u7269\u307e\u3067\u3082\u304c"));
			player.func_145747_a(new TextComponentString(space+"\u69d8\u3005\u306a\u6240\u3067 \u30cb\u30c3\u30b3\u30ea\u3092\u5e83\u3081\u3066\u3044\u308b\u3089\u3057\u3044\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u4e16\u754c\u4e2d\u304c\u30cb\u30c3\u30b3\u30ea\u306b\u306a\u308b\u65e5\u3082 \u305d\u3046\u9060\u304f\u306f\u306a\u3044\u306a\u3002"));
			break;

		case 14:
			player.func_145747_a(new TextComponentString(name+"\u30d1\u30c8\u30e9\u30f3\u30d7\u306e\u3064\u3044\u305f \u30e2\u30f3\u30b9\u30bf\u30fc\u30b9\u30dd\u30ca\u30fc\u3067"));
			player.func_145747_a(new TextComponentString(space+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30fc\u30b3\u30f3\u30b0\u00a7r\u304c\u904a\u3093\u3067\u3044\u308b\u306e\u3092 \u524d\u306b\u898b\u305f\u305e\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u30a2\u30a4\u30c4\u3089 \u4f7f\u3044\u65b9\u3092\u7406\u89e3\u3057\u3066\u308b\u3063\u3066 \u30de\u30b8\uff1f"));
			break;

		case 15:
			player.func_145747_a(new TextComponentString(name+"\u6700\u8fd1\u3001\u00a7e\u30cb\u30c3\u30b3\u30ea\u30c7\u30e2\u30fc\u30c8\u537f\u00a7r\u304c \u5fd9\u3057\u305d\u3046\u306a\u306e\u306f"));
			player.func_145747_a(new TextComponentString(space+"\u6614\u306e\u6226\u3044\u3067\u58ca\u3055\u308c\u305f \u611b\u8eca\u3092\u4fee\u7406\u3057\u3066\u3044\u308b\u304b\u3089\u3089\u3057\u3044\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u3067\u3082\u611b\u8eca\u3063\u3066 \u306a\u3093\u306e\u4e8b\u3060\u308d\u3046\u306a\uff1f"));
			break;

		case 16:
			player.func_145747_a(new TextComponentString(name+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30b2\u30a4\u30bf\u30fc\u00a7r\u306f \u5916\u898b\u306b\u81ea\u4fe1\u304c\u7121\u304f\u3066"));
			player.func_145747_a(new TextComponentString(space+"\u3044\u3064\u3082\u6a2a\u3092\u5411\u3044\u3066 \u30ef\u30cb\u306b\u6210\u308a\u3059\u307e\u3057\u3066\u308b\u3093\u3060\u3068\u3055\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u30ab\u30d0\u3082\u53ef\u611b\u3044\u306e\u306b \u305d\u3093\u306a\u6c17\u306b\u3059\u308b\u3053\u3068\u304b\u306a\u3002"));
			break;

		case 17:
			player.func_145747_a(new TextComponentString(name+"\u3053\u306e\u524d \u6cbc\u5730\u3092\u6563\u6b69\u3057\u3066\u3044\u305f\u3089"));
			player.func_145747_a(new TextComponentString(space+"\u7a7a\u304b\u3089 \u3059\u3054\u3044\u8996\u7dda\u3092\u611f\u3058\u305f\u3093\u3060\u3088\u306d\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u3067\u3082\u4f55\u3082\u898b\u3048\u306a\u304b\u3063\u305f\u3057 \u306a\u3093\u3060\u3063\u305f\u3093\u3060\u308d\u3046\u3002"));
			break;

		case 18:
			player.func_145747_a(new TextComponentString(name+"\u3053\u306e\u524d \u62fe\u3063\u305f\u7121\u7dda\u6a5f\u3092 \u4f7f\u3063\u305f\u3089"));
			player.func_145747_a(new TextComponentString(space+"\u4f55\u6545\u304b \u4f8b\u306e\u30b8\u30fc\u3055\u3093\u304c\u73fe\u308c\u3066 \u3076\u3093\u3069\u3089\u308c\u305f\u3088\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u30a2\u30a4\u30c4 \u5168\u304f\u53e3\u304d\u304b\u306a\u3044\u3057 \u614b\u5ea6\u60aa\u3044\u3057"));
			player.func_145747_a(new TextComponentString(space+"\u9854\u304c\u30cb\u30c3\u30b3\u30ea\u3057\u3066\u306a\u3044\u3057 \u672c\u5f53\u306b\u4ef2\u9593\u306a\u306e\u304b\uff1f"));
			break;

		case 19:
			player.func_145747_a(new TextComponentString(name+"\u5642\u3060\u3068 \u3042\u306e\u00a7e\u30f4\u30a3\u30f3\u30c7\u30a3\u30b1\u30fc\u30bf\u30fc\u00a7r\u306e\u5974\u3089\u306e\u9593\u3067\u3082"));
			player.func_145747_a(new TextComponentString(space+"\u30cb\u30c3\u30b3\u30ea\u306b\u67d3\u307e\u3063\u3066\u3044\u308b\u5974\u3089\u304c \u3044\u308b\u3089\u3057\u3044\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u3053\u306e\u826f\u3055\u304c\u5206\u304b\u308b\u306a\u3093\u3066 \u6b63\u76f4\u898b\u76f4\u3059\u306d\u3002"));
			break;

		case 20:
			player.func_145747_a(new TextComponentString(name+"\u3042\u306e \u7121\u53e3\u306e\u767d\u9aea\u30b8\u30fc\u3055\u3093 \u30db\u30f3\u30c8\u8179\u7acb\u3064\u9854\u3060\u3088\u306a\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30c7\u30e2\u30fc\u30c8\u537f\u00a7r\u306e\u8a71\u3060\u3068 \u611f\u60c5\u306e\u7121\u3044\u6a5f\u68b0\u3092"));
			player.func_145747_a(new TextComponentString(space+"\u7b11\u9854\u306b\u67d3\u3081\u4e0a\u3052\u308b\u306e\u306f \u30a2\u30a4\u30c4\u306b\u3057\u304b\u51fa\u6765\u306a\u3044\u304b\u3089"));
			player.func_145747_a(new TextComponentString(space+"\u30cb\u30c3\u30b3\u30ea\u3057\u3066\u306a\u304f\u3066\u3082 \u30ae\u30ea\u30ae\u30ea\u8a31\u3057\u3066\u308b\u3093\u3060\u3063\u3066\u3055\u3002"));
			break;

		case 21:
			player.func_145747_a(new TextComponentString(name+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30af\u30ea\u30fc\u30d1\u30fc\u00a7r\u306b\u306f \u6c17\u3092\u4ed8\u3051\u3066\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30c7\u30e2\u30fc\u30c8\u537f\u00a7r\u306e\u5225\u8358\u304c \u5439\u3063\u98db\u3093\u3060\u306e\u306f"));
			player.func_145747_a(new TextComponentString(space+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30d3\u30fc\u30c8\u30eb\u00a7r\u306e \u30e9\u30a4\u30c8\u30cb\u30f3\u30b0\u30d6\u30ec\u30fc\u30c9\u304c"));
			player.func_145747_a(new TextComponentString(space+"\u5974\u306b\u5f53\u305f\u3063\u305f\u306e\u304c \u539f\u56e0\u3089\u3057\u3044\u3088\u3002"));
			break;

		case 22:
			player.func_145747_a(new TextComponentString(name+"\u6700\u8fd1\u5b50\u4f9b\u9054\u306e\u9593\u3067 \u00a7e\u30cb\u30c3\u30b3\u30ea\u30d3\u30fc\u30c8\u30eb\u00a7r\u76f8\u64b2\u304c"));
			player.func_145747_a(new TextComponentString(space+"\u5927\u30d6\u30fc\u30e0\u3092 \u8d77\u3053\u3057\u3066\u3044\u308b\u3089\u3057\u3044\u306d\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u4e2d\u3067\u3082\u3001\u3081\u3063\u305f\u306b\u898b\u306a\u3044\u300c\u8d64\u3044\u5974\u300d\u304c\u3001\u51f6\u66b4\u3067"));
			player.func_145747_a(new TextComponentString(space+"\u30d0\u30f3\u30d0\u30f3\u653b\u6483\u3057\u3066\u3044\u304f\u304b\u3089 \u5f37\u3044\u3093\u3060\u3063\u3066\u3055\u3002"));
			break;

		// Reached for every talkcount of 5 or more, so these lines are what players see on each
		// round once the limit has passed.
		case 100:
			player.func_145747_a(new TextComponentString(name+"\u9577\u8a71\u306f \u00a7e\u30cb\u30c3\u30b3\u30ea\u30c7\u30e2\u30fc\u30c8\u537f\u00a7r\u306b\u6012\u3089\u308c\u308b\u305e\u3002"));//for last message
			player.func_145747_a(new TextComponentString(space+"\u4ed5\u4e8b\u306b\u623b\u308d\u3046\u3002"));
			break;

		// Fallback for a type without a case. It sends one line with the name tag so that an
		// unmatched value still shows up in chat instead of producing silence.
		default:
			player.func_145747_a(new TextComponentString(name+"\u3053\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u51fa\u308b\u306e\u306f \u304a\u304b\u3057\u3044\u3088"));//for warning
			break;

		}

	}

	/**
	 * Picks the lines for one player. The greeting in case 0 tests its conditions in the order
	 * graveyard, wicked moon, rain, night, then day. Cases 11 and 17 switch text on
	 * inSmileGraveyard, and case 100 switches on isTalkPlayerCreative. The rest always send fixed
	 * lines. Each message opens with the name tag, and later lines are indented with space.
	 */
	private static void popNikkoridemortMessage(EntityPlayer player,int type,boolean isNight
			,boolean isWickedMoon,boolean isRainy,boolean isTalkPlayerCreative,boolean inSmileGraveyard){

		// Name tag used only on the first line of each message.
		String name="<\u30cb\u30c3\u30b3\u30ea\u30c7\u30e2\u30fc\u30c8\u537f>";

		// Blank indent for the second and later lines of a message. It is kept apart from the
		// villager's indent, so each can be adjusted on its own.
		String space="                     ";

		// talkNikkoridemort produces 0, 1 to 26, 99 or 100, and all of them have cases; any other
		// value falls through to default.
		switch(type){

		case 0:
			//greeting depends on location, moon, weather and time of day
			if(inSmileGraveyard) {
				// Checked before any time or weather flag, so inside the graveyard this four-line
				// greeting wins even on a wicked moon, in rain or at night.
				player.func_145747_a(new TextComponentString(name+"\u4eba\u6c11\u304c\u3053\u3093\u306a\u3068\u3053\u308d\u3067 \u4f55\u3092\u3057\u3066\u3044\u308b\uff1f"));
				player.func_145747_a(new TextComponentString(space+"\u3053\u3053\u306f\u901a\u79f0\u300c\u00a7e\u7b11\u9854\u306e\u5893\u5834\u00a7r\u300d\u3068\u547c\u3070\u308c\u3066\u3044\u308b\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u304a\u524d\u305f\u3061\u4eba\u6c11\u306b\u3068\u3063\u3066\u3082 \u975e\u5e38\u306b\u5371\u967a\u306a\u5834\u6240\u306a\u306e\u3060\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u4ffa\u69d8\u306e\u4e8b\u306f\u6c17\u306b\u305b\u305a \u3055\u3063\u3055\u3068\u7acb\u3061\u53bb\u308b\u304c\u3088\u3044\u3002"));
			}else if(isWickedMoon) {
				// The first line here is the same text as the rain and night greetings; the
				// branches differ from the second line on.
				player.func_145747_a(new TextComponentString(name+"\u826f\u3044\u7b11\u9854\u3060\u306a\u3001\u4eba\u6c11\u3088\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u73cd\u3057\u304f \u30a6\u30a3\u30ad\u30c3\u30c9\u30e0\u30fc\u30f3\u304c \u767b\u3063\u305f\u306e\u3060\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u4eca\u5bb5\u306f\u5974\u3089\u304c \u5927\u66b4\u308c\u3057\u3066\u304f\u308c\u308b\u3060\u308d\u3046\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u3044\u3046\u4e8b\u306f\u805e\u304b\u306a\u3044\u304c \u307e\u3041\u826f\u3044\u306e\u3060\u3002"));
			}else if(isRainy) {
				// Unlike the villager greeting, rain is tested before night here. A rainy night
				// gets these lines; for example, isRainy and isNight both true with no wicked moon
				// lands here, not in the night branch.
				player.func_145747_a(new TextComponentString(name+"\u826f\u3044\u7b11\u9854\u3060\u306a\u3001\u4eba\u6c11\u3088\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u826f\u304f\u306a\u3044\u5929\u6c17\u3060\u304c \u3053\u308c\u306f\u559c\u3076\u3079\u304d\u3060\u305e\u3002"));
				// Reads the static NConfig.canMobControllWeather each time the rain greeting runs,
				// so changing the setting takes effect on the next greeting without any caching
				// here.
				if(NConfig.canMobControllWeather) {
					player.func_145747_a(new TextComponentString(space+"\u4f55\u6545\u306a\u3089\u3053\u308c\u306f \u4ffa\u69d8\u306e\u512a\u79c0\u306a\u90e8\u4e0b\u304c"));
					player.func_145747_a(new TextComponentString(space+"\u3069\u3053\u304b\u3067 \u5927\u66b4\u308c\u3057\u3066\u3044\u308b \u8a3c\u62e0\u306a\u306e\u3060\uff01"));
				}else {
					// Branch taken when canMobControllWeather is false. Both branches send two
					// lines, so the rain greeting is four lines either way.
					player.func_145747_a(new TextComponentString(space+"\u4f55\u6545\u306a\u3089\u3053\u308c\u306f \u4ffa\u69d8\u306e\u90e8\u4e0b\u304c\u2026"));
					player.func_145747_a(new TextComponentString(space+"\u3044\u3084 \u30b3\u30f3\u30d5\u30a3\u30b0\u304cfalse\u3060\u3057 \u6c17\u306e\u305b\u3044\u306a\u306e\u3060\u3002"));
				}
			}else if(isNight) {
				// Reached only at night with no rain and no wicked moon outside the graveyard.
				player.func_145747_a(new TextComponentString(name+"\u826f\u3044\u7b11\u9854\u3060\u306a\u3001\u4eba\u6c11\u3088\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u30cb\u30c3\u30b3\u30ea\u30b6\u30ea\u30f3\u306b 5000\u5146\u70b9\u4e0e\u3048\u3088\u3046\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u4eca\u591c\u3082 \u30cb\u30c3\u30b3\u30ea\u3092 \u4e16\u754c\u306b\u5e83\u3081\u308b\u306e\u3060\u3002"));
			}else {
				// Fallback for clear daytime outside the graveyard, and the only two-line version
				// of this greeting.
				player.func_145747_a(new TextComponentString(name+"\u30b9\u30d0\u30e9\u30b7\u30a4\u592a\u967d\u306a\u306e\u3060\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u3042\u308c\u306f \u4ffa\u69d8\u304c\u751f\u307f\u51fa\u3057\u305f\u306e\u3060\u305e\uff01 \u2026\u5197\u8ac7\u306a\u306e\u3060\u3002"));
			}
			break;

		// Start of the random topics 1 to 26, drawn in talkNikkoridemort for counts 1 to 4. This
		// case sends six lines, the most of any case in this switch.
		case 1:
			player.func_145747_a(new TextComponentString(name+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30bd\u30a4\u30eb\u30de\u30f3\u00a7r\u306f \u512a\u79c0\u306a\u50cd\u304d\u8005\u306a\u306e\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u4f5c\u7269\u3068\u7551\u3055\u3048\u6e21\u305b\u3070 \u3042\u3068\u306f\u52dd\u624b\u306b\u8fb2\u696d\u3092\u884c\u3046\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u611a\u304b\u306a\u6751\u4eba\u3068\u9055\u3044\u3001\u7a2e\u3092\u62fe\u3044\u3059\u304e\u3066 \u4f5c\u7269\u3092"));
			player.func_145747_a(new TextComponentString(space+"\u62fe\u3048\u306a\u304f\u306a\u308b\u4e8b\u3082\u306a\u3044\u4e0a \u304a\u524d\u306e\u9854\u3092\u898b\u308c\u3070"));
			player.func_145747_a(new TextComponentString(space+"\u624b\u6301\u3061\u306e\u4f5c\u7269\u5168\u3066\u3092 \u3059\u3050\u6e21\u3057\u3066\u304f\u308c\u308b\u306f\u305a\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u304a\u524d\u306e\u6240\u306e\u306f \u5143\u6c17\u304b\uff1f"));
			break;

		case 2:
			player.func_145747_a(new TextComponentString(name+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30a6\u30c3\u30c9\u30cf\u30f3\u30de\u30fc\u00a7r\u306f \u6728\u3067\u51fa\u6765\u3066\u3044\u308b\u5de8\u4eba\u306e"));
			player.func_145747_a(new TextComponentString(space+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30fc\u30a6\u30c3\u30ba\u00a7r\u9054\u306e \u5049\u5927\u306a\u308b\u89aa\u306a\u306e\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u3042\u306e\u5834\u6240\u306a\u3089\u5927\u5d50\u3082\u6765\u305a\u306b \u5e73\u548c\u306b\u904e\u3054\u305b\u308b\u306e\u3060\u3002"));
			break;

		case 3:
			player.func_145747_a(new TextComponentString(name+"\u3042\u308c\u307b\u3069 \u8fd1\u304f\u3067\u7206\u767a\u306f\u3084\u3081\u308d \u3068\u8a00\u3063\u305f\u306e\u306b"));
			player.func_145747_a(new TextComponentString(space+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30af\u30ea\u30fc\u30d1\u30fc\u00a7r\u306b\u306f \u6b63\u76f4\u3046\u3093\u3056\u308a\u306a\u306e\u3060\u3002"));
			break;

		case 4:
			player.func_145747_a(new TextComponentString(name+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30ab\u30e9\u30de\u30fc\u30ed\u00a7r\u306f \u9b54\u6cd5\u3067\u91e3\u308a\u4e0a\u3052\u306a\u3044\u3068"));
			player.func_145747_a(new TextComponentString(space+"\u4ffa\u69d8\u306b\u6c17\u3065\u304b\u306a\u3044\u3057 \u5c11\u3057\u983c\u308a\u306a\u3044\u306e\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u3060\u304c\u624b\u4e0b\u304c\u512a\u79c0\u6545 \u305d\u308c\u306a\u308a\u306b\u6d3b\u8e8d\u3057\u3066\u3044\u308b\u306e\u3060\u3002"));
			break;

		case 5:
			player.func_145747_a(new TextComponentString(name+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30df\u30cd\u30fc\u30bf\u30fc\u00a7r\u306b\u306f \u8fd1\u3065\u304f\u3067\u306a\u3044\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u3042\u308c\u306f\u3082\u3046 \u7c21\u5358\u306b\u306f\u6b62\u3081\u3089\u308c\u306a\u3044\u306e\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u4ffa\u69d8\u3082\u6614\u306e\u69d8\u306b \u96f7\u304c\u4f7f\u3048\u305f\u3089 \u826f\u304b\u3063\u305f\u306e\u3060\u304c\u306a\u3002"));
			break;

		case 6:
			player.func_145747_a(new TextComponentString(name+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30af\u30a4\u30f3\u30ef\u30b9\u30d7\u00a7r\u306e \u5236\u5727\u80fd\u529b\u306e\u304a\u304b\u3052\u3067"));
			player.func_145747_a(new TextComponentString(space+"\u6df1\u304d\u68ee\u306e\u591a\u304f\u306f \u3059\u3067\u306b\u4ffa\u69d8\u306e\u652f\u914d\u4e0b\u306a\u306e\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u666e\u901a\u306e\u30ef\u30b9\u30d7\u3068\u306f\u9055\u3044 \u591c\u3082\u52d5\u3051\u308b\u306e\u304c\u5f37\u307f\u306a\u306e\u3060\u3002"));
			break;

		case 7:
			player.func_145747_a(new TextComponentString(name+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30d6\u30ea\u30b6\u30fc\u30c9\u00a7r\u306f \u4ffa\u69d8\u306e\u4e00\u756a\u5f1f\u5b50\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u4ffa\u69d8\u306b\u6bce\u56de \u30b9\u30d0\u30e9\u30b7\u30a4\u624b\u54c1\u3092 \u62ab\u9732\u3057\u3066\u304f\u308c\u308b\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u305d\u306e\u80fd\u529b\u3092\u751f\u304b\u3057\u3066 \u30b9\u30d0\u30e9\u30b7\u30a4\u6226\u95d8\u3082\u3053\u306a\u3059\u304c"));
			player.func_145747_a(new TextComponentString(space+"\u624b\u54c1\u306b\u5931\u6557\u3059\u308b\u3068\u30d1\u30cb\u30c3\u30af\u306b\u306a\u308b\u306e\u304c \u7389\u306b\u7455\u3060\u3002"));
			break;

		case 8:
			// Cases 8 and 18 open with the same two lines, and only the lines after them differ.
			// Editing one opening leaves the other unchanged.
			player.func_145747_a(new TextComponentString(name+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30d3\u30b8\u30bf\u30fc\u00a7r\u306e\u8a00\u8a9e\u306f \u5e38\u4eba\u306b\u306f\u7406\u89e3\u4e0d\u80fd\u3060\u304c"));
			player.func_145747_a(new TextComponentString(space+"\u4ffa\u69d8\u306f \u5974\u304c\u8a00\u3044\u305f\u3044\u3053\u3068\u306f \u5927\u4f53\u308f\u304b\u308b\u306e\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u6700\u8fd1\u306f\u300c\u5f31\u70b9\u3092 \u3046\u3063\u304b\u308a\u9ce5\u306b\u3064\u3064\u304b\u308c\u308c\u3066\u3057\u307e\u3044"));
			player.func_145747_a(new TextComponentString(space+"\u96fb\u6c17\u304c\u66b4\u8d70\u3057\u3066 \u9177\u3044\u76ee\u306b\u3042\u3063\u305f\u300d\u3088\u3046\u3060\u306a\u3002"));
			break;

		case 9:
			player.func_145747_a(new TextComponentString(name+"\u7cbe\u5bc6\u6a5f\u68b0\u306f \u5927\u4f53\u306e\u5c5e\u6027\u306b\u5f31\u3044 \u3068\u3044\u3046\u306e\u306b"));
			player.func_145747_a(new TextComponentString(space+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30c9\u30af\u30bf\u30fc\u00a7r\u306f \u8a00\u3046\u4e8b\u3092\u805e\u304b\u306c\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u4f55\u6545\u304b\u30cb\u30c3\u30b3\u30ea\u3067\u306a\u3044\u3042\u306e\u9854\u3082 \u4ffa\u69d8\u3092\u82db\u7acb\u305f\u305b\u308b\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u4eca\u5f8c\u3069\u3046\u306a\u3063\u3066\u3082 \u4ffa\u69d8\u306f\u77e5\u3089\u306a\u3044\u306e\u3060\u3002"));
			break;

		case 10:
			player.func_145747_a(new TextComponentString(name+"\u4e16\u754c\u306b\u30cb\u30c3\u30b3\u30ea\u3092\u5e83\u3081\u308b\u306e\u304c \u4ffa\u69d8\u306e\u91ce\u671b\u3060\u304c"));
			player.func_145747_a(new TextComponentString(space+"\u00a7e\u72c2\u6c17\u306e\u7b11\u9854\u3055\u307e\u00a7r\u3067\u3059\u3089 \u6b6f\u304c\u7acb\u305f\u306a\u3044\u5b58\u5728\u306b"));
			player.func_145747_a(new TextComponentString(space+"\u4ffa\u69d8\u3067\u3059\u3089\u6700\u8fd1 \u982d\u3092\u60a9\u307e\u305b\u3066\u3044\u308b\u306e\u3060\u3002"));
			break;

		case 11:
			// One of two topics that change with location. Inside the graveyard it sends five
			// lines; elsewhere the three-line version below is sent.
			if(inSmileGraveyard){
				player.func_145747_a(new TextComponentString(name+"\u4eba\u6c11\u3088\u3001\u307e\u3060\u3053\u306e\u5730\u306b\u5c45\u305f\u3068\u306f\u306a\u3002"));//in smile graveyard
				player.func_145747_a(new TextComponentString(space+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30d6\u30ea\u30b6\u30fc\u30c9\u00a7r\u3084 \u00a7e\u30cb\u30c3\u30b3\u30ea\u30d3\u30b8\u30bf\u30fc\u00a7r\u2026"));
				player.func_145747_a(new TextComponentString(space+"\u4eca\u3068\u306a\u3063\u3066\u306f \u4ffa\u69d8\u306b\u306f \u512a\u79c0\u306a\u90e8\u4e0b\u304c\u6ca2\u5c71\u3044\u308b\u304c"));
				player.func_145747_a(new TextComponentString(space+"\u4f55\u3082\u521d\u3081\u304b\u3089 \u3046\u307e\u304f\u4e8b\u304c\u9032\u3093\u3067\u3044\u305f\u8a33\u3067\u306f\u7121\u3044\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u3053\u306e\u5730\u306b\u306f \u5f53\u6642\u306e\u00a7e\u5384\u707d\u304c\u00a7r\u304c \u4eca\u3082\u7720\u3063\u3066\u3044\u308b\u306e\u3060\u3002"));
			}else{
				player.func_145747_a(new TextComponentString(name+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30c7\u30a3\u2026\u00a7r \u3044\u3084\u3001\u8a71\u3059\u5fc5\u8981\u306f\u7121\u3044\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u4ffa\u69d8\u306e\u91ce\u671b\u306e\u88cf\u306b\u306f \u3044\u304f\u3064\u304b\u306e\u5931\u6557\u3082\u3042\u308b\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u8ae6\u3081\u3092\u77e5\u3089\u306a\u3044\u8005\u3053\u305d\u304c \u6700\u5f37\u306a\u306e\u3060\u3002"));
			}
			break;

		case 12:
			player.func_145747_a(new TextComponentString(name+"\u3053\u306e\u4e16\u754c\u306e\u539f\u4f4f\u6c11\u306f \u6226\u3046\u524d\u306b \u304a\u3058\u304e\u3092\u3057\u306a\u3044\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u3069\u3053\u308d\u304b\u4ffa\u69d8\u306e\u90e8\u4e0b\u305f\u3061\u3082 \u3059\u308b\u6c17\u304c\u7121\u3044\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u5168\u304f\u3001\u793c\u5100\u3068\u3044\u3046\u3082\u306e\u304c\u306a\u3063\u3066\u3044\u306a\u3044\u306e\u3060\u3002"));
			break;

		case 13:
			player.func_145747_a(new TextComponentString(name+"\u30cb\u30c3\u30b3\u30ea\u30fc\u30fb\u30dc\u30c3\u30bf\u30fc\u3001\u30d0\u30fc\u30de\u30a4\u30aa\u30cb\u30c3\u30b3\u30ea\u30fc\u2026"));
			player.func_145747_a(new TextComponentString(space+"\u968f\u5206\u3068 \u61d0\u304b\u3057\u3044\u540d\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u4ffa\u69d8\u3092\u88cf\u5207\u3089\u306a\u3051\u308c\u3070 \u5c11\u3057\u306f\u9577\u751f\u304d\u3067\u304d\u305f\u3060\u308d\u3046\u306b\u3002"));
			break;

		case 14:
			player.func_145747_a(new TextComponentString(name+"\u73fe\u5728\u306e\u30cb\u30c3\u30b3\u30ea\u30b6\u30ea\u30f3\u306e\u70b9\u6570\u306f 25\u57933000\u4eac\u2026"));
			player.func_145747_a(new TextComponentString(space+"\u3044\u3084 30\u5793 \u8d85\u3048\u3066\u3044\u305f\u304b\u2026 \u307e\u3041\u3088\u3044\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u30cb\u30c3\u30b3\u30ea\u30d5\u30a3\u30f3\u30c9\u30fc\u30eb\u306f \u307e\u3060-50000000\u70b9\u4ee5\u4e0b\u3001"));
			player.func_145747_a(new TextComponentString(space+"\u3069\u306e\u9053\u512a\u52dd\u306f \u30cb\u30c3\u30b3\u30ea\u30b6\u30ea\u30f3\u306a\u306e\u3060\u3002"));
			break;

		case 15:
			player.func_145747_a(new TextComponentString(name+"\u4ffa\u69d8\u3082\u6614\u306f \u30b9\u30c6\u30ad\u306a\u611b\u8eca\u3092\u4e57\u308a\u56de\u3057\u3066\u3044\u305f\u304c"));
			player.func_145747_a(new TextComponentString(space+"\u00a7e\u30d6\u30ea\u30b6\u30fc\u30b7\u30e5\u30bf\u30a4\u30f3\u00a7r\u3068\u3044\u3046\u9b54\u7269\u306b \u7834\u58ca\u3055\u308c\u305f\u306e\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u4e8c\u5ea6\u3068\u58ca\u3055\u308c\u306a\u3044\u3088\u3046\u306a \u7279\u5225\u306a\u4fee\u7406\u9b54\u6cd5\u304c\u3042\u308b\u304c"));
			player.func_145747_a(new TextComponentString(space+"\u5b8c\u5168\u306b\u6cbb\u3059\u306b\u306f \u307e\u3060\u305f\u304f\u3055\u3093\u306e\u6642\u9593\u304c\u5fc5\u8981\u306a\u306e\u3060\u3002"));
			break;

		case 16:
			player.func_145747_a(new TextComponentString(name+"\u4ffa\u69d8\u3082\u6614\u306f \u30cd\u30b6\u30fc\u306b\u30cb\u30c3\u30b3\u30ea\u3092\u5e83\u3081\u3088\u3046\u3068\u3057\u305f\u304c"));
			player.func_145747_a(new TextComponentString(space+"\u30de\u30b0\u30de\u3067\u51fa\u6765\u305f\u9b54\u7269\u306b \u90aa\u9b54\u3092\u3055\u308c\u305f\u306e\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u304a\u307e\u3051\u306b \u30d6\u30bf\u306b\u30de\u30b0\u30de\u3092 \u3076\u3061\u307e\u3051\u3089\u308c\u308b\u3068\u6765\u305f\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u5236\u5727\u306f\u5f53\u5206 \u5f8c\u56de\u3057\u306b\u3057\u3066\u3044\u308b\u306e\u3060\u3002"));
			break;

		case 17:
			// Second topic that depends on location. This graveyard version is four lines and the
			// other is five, so the message length also changes with inSmileGraveyard.
			if(inSmileGraveyard){
				player.func_145747_a(new TextComponentString(name+"\u00a7e\u30a8\u30f3\u30c0\u30fc\u30de\u30f3\u00a7r\u306e\u529b\u3092 \u3046\u307e\u304f\u4f7f\u3046\u3053\u3068\u304c\u51fa\u6765\u308c\u3070"));//in smile graveyard
				player.func_145747_a(new TextComponentString(space+"\u30c9\u30e9\u30b4\u30f3\u3092 \u7121\u5c3d\u8535\u306b\u751f\u307f\u51fa\u305b\u308b\u306f\u305a\u3067\u3042\u3063\u305f\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u3060\u304c \u751f\u307f\u51fa\u3055\u308c\u308b\u751f\u7269\u306f \u4f55\u6545\u304b\u30ef\u30cb\u3070\u304b\u308a\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u5f53\u6642\u306e\u7814\u7a76\u306e\u5931\u6557\u4f5c\u304c \u3053\u306e\u5730\u306b\u306f\u7720\u3063\u3066\u3044\u308b\u306e\u3060\u3002"));
			}else{
				// Used outside the graveyard.
				player.func_145747_a(new TextComponentString(name+"\u00a7e\u30a8\u30f3\u30c0\u30fc\u30de\u30f3\u00a7r\u306f \u672a\u77e5\u306e\u53ef\u80fd\u6027\u3092\u79d8\u3081\u3066\u304a\u308a\u3001"));
				player.func_145747_a(new TextComponentString(space+"\u5f37\u5927\u306a\u751f\u304d\u7269\u3092\u64cd\u308b\u529b\u3092 \u6301\u305f\u305b\u3089\u308c\u305d\u3046\u306a\u306e\u3060\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u3060\u304c \u611f\u60c5\u304c\u7121\u3044\u3089\u3057\u304f \u305d\u3046\u305d\u3046\u7b11\u9854\u306b\u67d3\u307e\u3089\u306c\u6545"));
				player.func_145747_a(new TextComponentString(space+"\u5931\u6557\u4f5c\u3092\u5e7e\u5ea6\u3082 \u30cd\u30b6\u30fc\u306b\u653e\u6d41\u3057\u3066\u3044\u308b\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u5b8c\u5168\u306b\u914d\u4e0b\u3068\u3059\u308b\u306b\u306f \u591a\u304f\u306e\u7814\u7a76\u304c\u5fc5\u8981\u306a\u306e\u3060\u3002"));
			}
			break;

		case 18:
			player.func_145747_a(new TextComponentString(name+"\u00a7e\u30cb\u30c3\u30b3\u30ea\u30d3\u30b8\u30bf\u30fc\u00a7r\u306e\u8a00\u8a9e\u306f \u5e38\u4eba\u306b\u306f\u7406\u89e3\u4e0d\u80fd\u3060\u304c"));
			player.func_145747_a(new TextComponentString(space+"\u4ffa\u69d8\u306f \u5974\u304c\u8a00\u3044\u305f\u3044\u3053\u3068\u306f \u5927\u4f53\u308f\u304b\u308b\u306e\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u3053\u306e\u524d\u300c\u5927\u304d\u306a\u9ed2\u3044\u30cb\u30ef\u30c8\u30ea\u306b \u306a\u3059\u3059\u3079\u306a\u304f\u6557\u5317\u3059\u308b"));
			player.func_145747_a(new TextComponentString(space+"\u60aa\u5922\u3092\u898b\u305f\u300d \u3068 \u73cd\u3057\u304f\u5f31\u307f\u3092\u898b\u305b\u305f\u306e\u3067"));
			player.func_145747_a(new TextComponentString(space+"\u300c\u52dd\u3066\u306a\u304f\u3066\u3082\u3088\u3044\u3001\u304a\u524d\u306f\u30cb\u30c3\u30b3\u30ea\u3092\u4e16\u754c\u306b\u5e83\u3081\u305f"));
			player.func_145747_a(new TextComponentString(space+"\u30b9\u30d0\u30e9\u30b7\u30a4\u90e8\u4e0b\u306a\u306e\u3060\u300d\u3068 \u52b1\u307e\u3057\u3066\u3084\u3063\u305f\u306e\u3060\u3002"));
			break;

		case 19:
			player.func_145747_a(new TextComponentString(name+"\u4ffa\u69d8\u306e\u512a\u79c0\u306a\u90e8\u4e0b\u306e\u9593\u3067 \u6700\u8fd1\u300c\u30cb\u30b3\u30cb\u30b3\u30ea\u30fc\u300d\u3068\u3044\u3046"));
			player.func_145747_a(new TextComponentString(space+"\u5999\u306a \u6328\u62f6\u3089\u3057\u304d\u8a00\u8449\u304c \u6d41\u884c\u3063\u3066\u3044\u308b\u306e\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u9060\u304f\u96e2\u308c\u305f\u4e16\u754c\u3067 \u899a\u3048\u3066\u304d\u305f\u3088\u3046\u3060\u304c"));
			player.func_145747_a(new TextComponentString(space+"\u4ffa\u69d8\u306b\u306f \u3053\u306e\u8a00\u8449\u306e\u610f\u5473\u304c \u3055\u3063\u3071\u308a\u5206\u304b\u3089\u306c\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u304a\u524d\u306f \u4f55\u304b\u77e5\u3063\u3066\u3044\u308b\u304b\uff1f"));
			break;

		case 20:
			player.func_145747_a(new TextComponentString(name+"\u3053\u306e\u524d \u751f\u610f\u6c17\u306a\u5973\u5b50\u4f9b\u306b \u6c7a\u95d8\u3092\u7533\u3057\u8fbc\u307e\u308c\u305f\u306e\u3060\u304c"));
			player.func_145747_a(new TextComponentString(space+"\u4ffa\u69d8\u306e\u300c\u00a7d\u8a31\u3055\u308c\u3056\u308b\u546a\u6587\u00a7r\u300d\u3092 \u5098\u3067\u9632\u3050\u3068\u304d\u305f\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u3068\u3066\u3082\u95a2\u5fc3\u3057\u305f\u304c \u5f53\u7136\u306a\u304c\u3089\u2026\u00a7l\u4ffa\u69d8\u306e\u00a7r\u5727\u52dd\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u30cb\u30c3\u30b3\u30ea\u306b\u53cd\u9006\u3059\u308b\u8005\u306f \u8ab0\u3067\u3082\u5bb9\u8d66\u3057\u306a\u3044\u306e\u3060\u3002"));
			break;

		case 21:
			player.func_145747_a(new TextComponentString(name+"\u6211\u3005\u306e\u6700\u5927\u306e\u6575\u300c\u00a7e\u30af\u30e9\u30d5\u30bf\u30fc\u00a7r\u300d\u3092\u898b\u305f\u304b\uff1f"));
			player.func_145747_a(new TextComponentString(space+"\u653e\u3063\u3066\u304a\u304f\u3068 \u3044\u305a\u308c\u6211\u3005\u306e \u5927\u304d\u306a\u969c\u5bb3\u3068\u306a\u308b\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u529b\u3092\u4ed8\u3051\u3089\u308c\u308b\u524d\u306b \u59cb\u672b\u3059\u308b\u306e\u3060\u3002"));
			break;

		case 22:
			player.func_145747_a(new TextComponentString(name+"\u4ffa\u69d8\u306f\u3044\u3064\u3067\u3082\u5bdb\u5927\u3060\u304c \u3055\u3059\u304c\u306e\u4ffa\u69d8\u3067\u3082"));
			player.func_145747_a(new TextComponentString(space+"\u300c\u30b9\u30de\u30a4\u30eb\u30c7\u30e2\u30fc\u30c8\u537f\u300d\u3068\u547c\u3093\u3060\u8005\u306f \u6975\u5211\u306b\u51e6\u3057\u305f\u306e\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u300c\u4f8b\u306e\u3042\u306e\u9854\u300d\u306a\u3089\u307e\u3060\u3001\u304a\u3058\u304e\u3067\u8a31\u3057\u3066\u3044\u305f\u304c\u306a\u3002"));
			break;

		case 23:
			player.func_145747_a(new TextComponentString(name+"\u30cb\u30c3\u30b3\u30ea\u3092\u5e83\u3081\u308b\u6d3b\u52d5\u8cbb\u3092 \u3088\u308a\u7a3c\u3050\u305f\u3081\u306b"));
			player.func_145747_a(new TextComponentString(space+"\u65b0\u3057\u3044\u5546\u54c1\u3092 \u4eba\u6c11\u306b\u58f2\u308b\u3053\u3068\u306b\u3057\u305f\u306e\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u305d\u306e\u540d\u3082\u300c\u30cb\u30c3\u30b3\u30ea\u304b\u307e\u307c\u3053\u300d\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u5207\u3063\u3066\u3082\u5207\u3063\u3066\u3082 \u30cb\u30c3\u30b3\u30ea\u9854\u306a\u306e\u3060\u3002"));
			break;

		case 24:
			player.func_145747_a(new TextComponentString(name+"Herobrain\uff1f\u8ab0\u3060\u305d\u3044\u3064\u306f\uff1f"));
			player.func_145747_a(new TextComponentString(space+"\u2026\u305d\u3046\u3044\u3048\u3070 \u4ffa\u69d8\u9054\u304c\u3053\u306e\u4e16\u754c\u306b\u3084\u3063\u3066\u304d\u3066"));
			player.func_145747_a(new TextComponentString(space+"\u9593\u3082\u306a\u3044\u6642\u3001\u00a7e\u72c2\u6c17\u306e\u7b11\u9854\u3055\u307e\u00a7r\u3092\u898b\u308b\u3084\u3044\u306a\u3084"));
			player.func_145747_a(new TextComponentString(space+"\u767d\u76ee\u3092\u5411\u3044\u3066\u9003\u3052\u3066\u3044\u3063\u305f \u30af\u30e9\u30d5\u30bf\u30fc\u304c\u5c45\u305f\u306a\u3002"));
			break;

		case 25:
			player.func_145747_a(new TextComponentString(name+"\u30cb\u30c3\u30b3\u30ea\u3092\u5d07\u62dd\u3059\u308b\u8005\u306b \u56fd\u3084\u4eba\u7a2e\u306a\u3069\u306f"));
			player.func_145747_a(new TextComponentString(space+"\u5168\u304f\u95a2\u4fc2\u304c\u7121\u304f \u7686\u5e73\u7b49\u306a\u306e\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u30cb\u30c3\u30b3\u30ea\u306b\u53cd\u9006\u3059\u308b\u8005\u306b\u306f \u5bb9\u8d66\u306f\u3057\u306a\u3044\u304c\u306a\u3002"));
			break;

		case 26:
			player.func_145747_a(new TextComponentString(name+"\u30cb\u30b3\u30ea\u592a\u967d\u795e\u306e \u52a0\u8b77\u3092\u53d7\u3051\u305f\u9b54\u6cd5\u304c\u3042\u308c\u3070"));
			player.func_145747_a(new TextComponentString(space+"\u9577\u8ddd\u96e2\u3092 \u3068\u3066\u3064\u3082\u306a\u3044\u901f\u5ea6\u3067 \u9032\u3081\u308b\u306e\u3060\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u307e\u3041 \u4ffa\u69d8\u306f\u00a7e\u30cb\u30c3\u30b3\u30ea\u30c1\u30ad\u30f3\u00a7r\u306b\u4e57\u3063\u3066 \u4e0b\u754c\u3092\u898b\u4e0b\u308d\u3057"));
			player.func_145747_a(new TextComponentString(space+"\u512a\u96c5\u306b\u79fb\u52d5\u3059\u308b\u306e\u304c \u6027\u306b\u5408\u3063\u3066\u3044\u308b\u304c\u306a\u3002"));
			break;

		case 99:
			// Farewell sent for talkcount 5 and 6, so players normally see it twice before the
			// closing case takes over.
			player.func_145747_a(new TextComponentString(name+"\u4ffa\u69d8\u306e\u8a71\u306f \u307e\u305f\u4eca\u5ea6\u3057\u3066\u3084\u308d\u3046\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u30cb\u30c3\u30b3\u30ea\u3092\u5e83\u3081\u308b \u6d3b\u52d5\u3078\u623b\u308b\u306e\u3060\u3002"));
			break;

		case 100:
			if(isTalkPlayerCreative) {
				player.func_145747_a(new TextComponentString(name+"\u968f\u5206\u3068 \u304a\u3057\u3083\u3079\u308a\u306a\u4eba\u6c11\u3060\u3068\u601d\u3044\u304d\u3084"));//for Creative Mode Player
				player.func_145747_a(new TextComponentString(space+"\u00a7d\u00a7l\u30af\u30ea\u30a8\u30a4\u30c6\u30a3\u30d6\u30e2\u30fc\u30c9\u306e \u30af\u30e9\u30d5\u30bf\u30fc\u00a7r\u3060\u3063\u305f\u3068\u306f\u306a\u2026"));
				player.func_145747_a(new TextComponentString(space+"\u3060\u304c \u4ffa\u69d8\u306f\u5bdb\u5927\u3060\u304b\u3089 \u547d\u3060\u3051\u306f\u52a9\u3051\u3066\u3084\u308d\u3046\u3002"));
				player.func_145747_a(new TextComponentString(space+"\u6c7a\u3057\u3066 \u653b\u6483\u3067\u304d\u306a\u3044\u308f\u3051\u3067\u306f\u306a\u3044\u306e\u3060\u305e\u3002"));
			}else {
				// Non-creative variant. Its first line is the same text as the creative one, and
				// only the second line differs.
				player.func_145747_a(new TextComponentString(name+"\u968f\u5206\u3068 \u304a\u3057\u3083\u3079\u308a\u306a\u4eba\u6c11\u3060\u3068\u601d\u3044\u304d\u3084"));
				player.func_145747_a(new TextComponentString(space+"\u4ffa\u69d8\u3068\u3057\u305f\u3053\u3068\u304c \u54c0\u308c\u306a\u00a7d\u00a7l\u30cb\u30bb\u30e2\u30ce\u00a7r\u3060\u3063\u305f\u3068\u306f\u306a\u2026"));
			}
			break;

		// Warning line for any type without a case. It keeps the same name tag, so the stray value
		// is still visible in chat.
		default:
			player.func_145747_a(new TextComponentString(name+"\u3053\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u51fa\u308b\u306e\u306f \u304a\u304b\u3057\u3044\u3088"));//for warning
			break;

		}

	}

	/**
	 * Follows the same layout as the other pop methods: a switch on type whose first line carries
	 * its own name tag, with later lines indented. It takes the same parameter list as
	 * popNikkoridemortMessage, but its cases read none of the flags, so only type chooses the
	 * text. Types 0 to 8 have cases and anything else gets the warning line.
	 */
	private static void popNikkoriDoctorMessage(EntityPlayer player,int type,boolean isNight
			,boolean isWickedMoon,boolean isRainy,boolean isTalkPlayerCreative,boolean inSmileGraveyard){

		// Name tag for the first line of each message in this switch.
		String name="<\u30cb\u30c3\u30b3\u30ea\u30c9\u30af\u30bf\u30fc>";

		// Indent for continuation lines in this switch.
		String space="                     ";

		// Cases 0 to 8 are contiguous, and every other value reaches default.
		switch(type){

		// Type 0 here is a fixed two-line message with no greeting logic, unlike case 0 in the
		// other two switches.
		case 0:
			player.func_145747_a(new TextComponentString(name+"\u3053\u3093\u306a\u611a\u6c11\u306b\u3084\u3089\u308c\u308b\u3068\u306f\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u3053\u3053\u306f\u6700\u5f8c\u306b \u826f\u3044\u4e8b\u3092\u6559\u3048\u3066\u3084\u308d\u3046\u3002"));
			break;

		case 1:
			player.func_145747_a(new TextComponentString(name+"\u4eca\u3070\u3089\u6492\u3044\u305f\u3082\u306e\u306e\u4e2d\u306b \u30af\u30e9\u30d5\u30bf\u30fc\u306b\u95a2\u3059\u308b"));
			player.func_145747_a(new TextComponentString(space+"\u91cd\u8981\u66f8\u985e\u304c \u6df7\u3056\u3063\u3066\u3044\u308b\u306f\u305a\u3058\u3083\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u304a\u524d\u305f\u3061\u304c \u63a2\u3057\u6c42\u3081\u3066\u3044\u308b\u3082\u306e\u3060\u308d\u3046\uff1f"));
			break;

		case 2:
			// One of the single-line messages in this switch, along with cases 5 and 8; these send
			// no indented lines.
			player.func_145747_a(new TextComponentString(name+"\u3082\u3061\u308d\u3093\u30a6\u30bd\u3058\u3083\u3088\u3002\u3067\u306f\u9054\u8005\u3067\u306a\u3002"));
			break;

		case 3:
			player.func_145747_a(new TextComponentString(name+"\u3069\u3044\u3064\u3082\u3053\u3044\u3064\u3082 \u6751\u4eba\u306f\u30a2\u30db\u3070\u304b\u308a\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u3042\u306e\u4f3c\u975e\u9b54\u8853\u5e2b\u306e\u4e8b\u3092 \u672c\u6c17\u3067\u4fe1\u7528\u3057\u304a\u3063\u3066\u3002"));
			break;

		case 4:
			player.func_145747_a(new TextComponentString(name+"\u30cb\u30c3\u30b3\u30ea\u30cb\u30a6\u30e0\u306b\u3064\u3044\u3066 \u4f55\u3082\u77e5\u3089\u306a\u3044\u3088\u3046\u3058\u3083\u306a\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u8ab0\u304c\u3053\u306e\u7269\u8cea\u3092 \u767a\u898b\u3057\u305f\u3068\u601d\u3063\u3066\u3044\u308b\uff1f"));
			break;

		case 5:
			player.func_145747_a(new TextComponentString(name+"\u30ef\u30b7\u3058\u3083\u3088\u3002"));
			break;

		case 6:
			player.func_145747_a(new TextComponentString(name+"\u611a\u304b\u306a\u6751\u4eba\u3088\u3002"));
			player.func_145747_a(new TextComponentString(space+"\u7b11\u308f\u306a\u3044\u8001\u4eba\u3092 \u75db\u3081\u3064\u3051\u308b\u306e\u306f \u697d\u3057\u3044\u304b\uff1f"));
			break;

		case 7:
			player.func_145747_a(new TextComponentString(name+"\u30cb\u30c3\u30b3\u30ea\u30c7\u30e2\u30fc\u30c8\u3060\u304b\u4f55\u3060\u304b \u77e5\u3089\u306a\u3044\u304c"));
			player.func_145747_a(new TextComponentString(space+"\u6240\u8a6e\u306f \u305f\u3060\u306e\u6751\u4eba\u3002\u30cb\u30c3\u30b3\u30ea\u3092\u652f\u914d\u3067\u306f\u306a\u304f"));
			player.func_145747_a(new TextComponentString(space+"\u652f\u914d\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u306b\u6c17\u4ed8\u3051\u306a\u3044 \u611a\u304b\u8005\u3088\u3002"));
			break;

		case 8:
			player.func_145747_a(new TextComponentString(name+"\u3053\u308c\u4ee5\u4e0a\u8a9e\u308b\u3053\u3068\u306f \u3042\u308b\u307e\u3044\u3002"));
			break;

		// Fallback warning for types outside 0 to 8, worded the same as the warnings in the other
		// two switches.
		default:
			player.func_145747_a(new TextComponentString(name+"\u3053\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u51fa\u308b\u306e\u306f \u304a\u304b\u3057\u3044\u3088"));//for warning
			break;

		}

	}

}
