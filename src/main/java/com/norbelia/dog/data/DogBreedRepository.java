/*
 * Supplies fixed reference data for the dog app from one static holder: breed lists, a
 * dangerous-food table and a vaccine timeline. Each collection sits behind a Lazy that LazyKt.lazy
 * builds from a factory method. The list of popular breed ids is the exception: it is built
 * eagerly when the class initializes. The dangerous-food factory is also public, so callers can
 * build that table directly without the delegate. The class holds no instance state, and INSTANCE
 * only provides one shared object.
 */
package com.norbelia.dog.data;

import java.util.List;
import unnamed.CollectionUtilsKt;
import unnamed.Lazy;
import unnamed.LazyKt;

public final class DogBreedRepository {
    public static final DogBreedRepository INSTANCE = new DogBreedRepository();
    /**
     * Static fields are assigned in textual order, so each delegate field exists once class
     * initialization reaches it, and INSTANCE is already set before these.
     */
    private static final Lazy allBreeds$delegate = LazyKt.lazy(() -> allBreeds_delegate$lambda$0());
    private static final Lazy dangerousFoods$delegate = LazyKt.lazy(DogBreedRepository::getDangerousFoods);
    private static final Lazy vaccineTimeline$delegate = LazyKt.lazy(DogBreedRepository::createVaccineTimeline);
    /**
     * Ten breed ids in a fixed order, written as snake_case keys rather than display names. Unlike
     * its neighbours it is not wrapped in a Lazy, and it is assigned before
     * popularBreeds$delegate.
     */
    private static final List<String> popularBreedIds = CollectionUtilsKt.listOf(new String[]{"golden_retriever",
            "pembroke_welsh_corgi", "siberian_husky", "samoyed_dog", "border_collie", "french_bulldog",
            "labrador_retriever", "pomeranian", "toy_poodle", "german_shepherd"});
    private static final Lazy popularBreeds$delegate = LazyKt.lazy(DogBreedRepository::createPopularBreeds);

    /**
     * Private so that INSTANCE stays the only instance of the class.
     */
    private DogBreedRepository() {}

    /**
     * Builds a fresh array of ten DangerousFood objects on every call, so repeated direct calls
     * never share entry objects. The dangerousFoods$delegate factory calls this same method.
     * Entries are not sorted by severity: five are LETHAL, four HIGH and one CAUTION, and the
     * coffee entry is LETHAL yet comes after several HIGH ones, so callers must sort or filter for
     * themselves.
     */
    public static List getDangerousFoods() {
        // Each entry passes six values in order: a Chinese name, an English name, a DangerLevel,
        // and then Chinese text for the cause, the symptoms and the first-aid steps. A new entry
        // needs all six values in that same order.
        return CollectionUtilsKt.listOf(new DangerousFood[]{
                new DangerousFood(
                        "纯黑巧克力与可可制品",
                        "Chocolate & Cocoa",
                        DangerLevel.LETHAL,
                        "含有大量可可碱(Theobromine)与咖啡因，狗狗新陈代谢极其缓慢，可导致中枢神经与心脏严重中毒",
                        "呕吐腹泻、异常极度口渴亢奋、心动过速心律失常、肌肉抽搐震颤、严重可导致急性心力衰竭猝死",
                        "立刻催吐并以最快速度送往最近宠物医院洗胃，注射抗惊厥与心律调节药物，严禁延误"
                ),
                new DangerousFood(
                        "木糖醇与无糖食品",
                        "Xylitol & Sugar-Free Products",
                        DangerLevel.LETHAL,
                        "刺激胰腺短时间内超量释放胰岛素，引发极速暴跌式低血糖与急性致死性肝细胞坏死",
                        "摄入 15~30 分钟内迅速出现站立不稳、后肢瘫软、严重抽搐癫痫、昏迷以及爆发性急性肝衰竭",
                        "在神志清醒状态下立即口服高浓度葡萄糖水救急，并争分夺秒就医静脉滴注维持血糖与保肝治疗"
                ),
                new DangerousFood(
                        "洋葱、大蒜、大葱与韭菜",
                        "Onions, Garlic, Leeks & Chives",
                        DangerLevel.LETHAL,
                        "含有二硫化物与硫代硫酸盐化合物，强力氧化破坏狗狗红细胞，造成海因茨小体溶血性贫血",
                        "肉眼可见血红蛋白尿(酱油色或茶色深尿)、牙龈黏膜苍白无血色、虚脱喘息无力、心跳加速",
                        "立即就医进行输液利尿、碱化尿液排毒，重度贫血病犬需紧急进行全血交叉配血输血抢救"
                ),
                new DangerousFood(
                        "新鲜葡萄与各类葡萄干",
                        "Grapes & Raisins",
                        DangerLevel.LETHAL,
                        "所含酒石酸(Tartaric Acid)会瞬间摧毁狗狗肾小管上皮细胞，无安全摄入阈值，一粒即可致命",
                        "早期呕吐厌食、腹部剧烈压痛，24~48 小时内恶化为无尿或少尿型急性致死性肾功能衰竭",
                        "发现 2 小时内必须紧急送医催吐并灌服活性炭吸附毒素，随后连续 48~72 小时大剂量静脉补液利尿透析"
                ),
                new DangerousFood(
                        "澳洲坚果 (夏威夷果)",
                        "Macadamia Nuts",
                        DangerLevel.HIGH,
                        "未知特异性神经毒素，仅需极小剂量(约 2g/kg 体重)即可破坏狗狗神经肌肉传导机制",
                        "四肢后躯无力震颤、发热、呕吐、关节僵硬肿痛、无法自主起立行走，持续 12~48 小时",
                        "尽早催吐排空胃部，并在宠物医生监护下对症支持治疗、缓解高热与肌肉疼痛"
                ),
                new DangerousFood(
                        "煮熟的禽类尖锐骨头",
                        "Cooked Poultry Bones",
                        DangerLevel.HIGH,
                        "熟透的鸡鸭等禽类骨骼极其脆弱易碎，咬碎后呈极尖锐刀锋状，极难被胃酸完全溶解消化",
                        "卡喉窒息干呕、便血、呕吐带血、突发急性腹膜炎、肠梗阻以及消化道穿孔休克",
                        "严禁盲目催吐以免食道二次撕裂划伤，立刻就诊拍 X 光片或胃镜，必要时施行外科开腹手术取出"
                ),
                new DangerousFood(
                        "酒精饮料与含酵母未烤生面团",
                        "Alcohol & Raw Yeast Dough",
                        DangerLevel.HIGH,
                        "生面团在胃温湿度下持续发酵膨胀造成胃破裂，同时副产大量乙醇引发急性酒精中毒与代谢性酸中毒",
                        "剧烈腹痛严重胃胀气胀大、步态踉跄醉酒状、体温失衡骤降、低血糖及呼吸抑制昏迷",
                        "由兽医评估后予以洗胃减压，静脉输液纠正代谢性酸中毒与低体温支持疗法"
                ),
                new DangerousFood(
                        "咖啡、浓茶与高咖啡因饮料",
                        "Coffee, Tea & Energy Drinks",
                        DangerLevel.LETHAL,
                        "甲基黄嘌呤类生物碱直接过度兴奋心脏交感神经与脑干，造成血管收缩与严重电解质紊乱",
                        "瞳孔散大、极度躁动狂吠、心跳过速至 200 次以上、严重心室纤颤、高热与神经瘫痪",
                        "就医立即进行心电监护、静脉给予受体阻滞剂及镇静抗惊厥治疗"
                ),
                new DangerousFood(
                        "牛油果 (鳄梨) 果肉与果核",
                        "Avocado & Pit",
                        DangerLevel.CAUTION,
                        "果核与果皮含有真菌毒素波斯平(Persin)，且超大坚硬果核极易引起严重机械性食道或肠梗阻",
                        "胃肠道发炎呕吐、消化不良腹泻、误吞果核致肠绞痛阻塞",
                        "出现持续性呕吐立刻送医排查梗阻，通常需内窥镜或手术取出坚硬果核"
                ),
                new DangerousFood(
                        "桃、李、杏、樱桃等硬核水果之果核",
                        "Fruit Pits & Cyanide Seeds",
                        DangerLevel.HIGH,
                        "核仁内部含有苦杏仁苷，在消化道水解生成剧毒氢氰酸(Cyanide)，阻断细胞线粒体呼吸链",
                        "呼吸急促甚至喘不过气、黏膜呈鲜艳樱桃红色、抽搐痉挛、瞳孔散大与休克",
                        "误嚼碎吞食大量果核时需紧急送医使用专用解毒剂硫代硫酸钠或亚硝酸钠救治"
                )
        });
    }
}
