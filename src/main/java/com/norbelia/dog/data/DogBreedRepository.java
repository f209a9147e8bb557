/*
 * Supplies fixed reference data for the dog app from one static holder: breed lists, a
 * dangerous-food table and a vaccine timeline. Each collection sits behind a Lazy that LazyKt.lazy
 * builds from a factory method. The list of popular breed ids is the exception: it is built
 * eagerly when the class initializes. The dangerous-food factory is also public, so callers can
 * build that table directly without the delegate. The class holds no instance state, and INSTANCE
 * only provides one shared object.
 */
/*
 * Holds a fixed dog catalogue on a singleton, along with a dangerous-food list, a vaccine and
 * deworming timeline and a popular-breed list, each built by a lazy holder when its getter first
 * asks for it. The popular-breed, intelligence-ranking and search results are all derived from
 * getAllBreeds, so the popular list's builder forces the catalogue to be built first.
 * classifyImage runs no model: it averages the colour of a pixel grid in the bitmap's centre and
 * scores every breed with fixed rules. It then returns the three highest-scoring breeds.
 */
package com.norbelia.dog.data;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class DogBreedRepository {
    public static final DogBreedRepository INSTANCE = new DogBreedRepository();
    /**
     * Static fields are assigned in textual order, so each delegate field exists once class
     * initialization reaches it, and INSTANCE is already set before these.
     */
    private static final Lazy allBreeds$delegate = LazyKt.lazy(DogBreedRepository::buildAllBreeds);
    private static final Lazy dangerousFoods$delegate = LazyKt.lazy(DogBreedRepository::buildDangerousFoods);
    private static final Lazy vaccineTimeline$delegate = LazyKt.lazy(DogBreedRepository::buildVaccineTimeline);
    /**
     * Ten breed ids in a fixed order, written as snake_case keys rather than display names. Unlike
     * its neighbours it is not wrapped in a Lazy, and it is assigned before
     * popularBreeds$delegate.
     */
    private static final List<String> popularBreedIds = CollectionsKt.listOf(new String[]{"golden_retriever",
            "pembroke_welsh_corgi", "siberian_husky", "samoyed_dog", "border_collie", "french_bulldog",
            "labrador_retriever", "pomeranian", "toy_poodle", "german_shepherd"});
    private static final Lazy popularBreeds$delegate = LazyKt.lazy(DogBreedRepository::buildPopularBreeds);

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
    public static List buildDangerousFoods() {
        // Each entry passes six values in order: a Chinese name, an English name, a DangerLevel,
        // and then Chinese text for the cause, the symptoms and the first-aid steps. A new entry
        // needs all six values in that same order.
        return CollectionsKt.listOf(new DangerousFood[]{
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

    /*
     * Provides a hard-coded catalogue of dog breeds as a list of DogBreed records, built entirely from
     * literals inside one private static method, with no I/O, parsing or shared mutable state. Each
     * record pairs an identifier with Chinese and English names, an image file name, a DogSize, four
     * integer scores, a place of origin and four Chinese texts covering temperament, care, feeding and
     * health risks. Records are listed in ascending alphabetical order of their identifier, and each
     * image file name is that identifier followed by ".jpg", so the two can be matched by name.
     */
    /**
     * Holds no fields or instance state; its only member is the private static builder below, so the
     * catalogue can be reached only from code inside this class. Each call to that builder runs every
     * constructor again and allocates a fresh array of new DogBreed objects. A caller that wants one
     * shared catalogue therefore has to keep the returned list itself rather than call the builder
     * repeatedly.
     */
    /**
     * Builds the full list of dog breeds from literal breed records, in a fixed order.
     */
    private static final List<DogBreed> buildAllBreeds() {
        // The result is whatever CollectionsKt.listOf returns for this array, with elements in
        // array order, so the list is alphabetical by identifier (affenpinscher first,
        // yorkshire_terrier last). Argument order is: identifier, Chinese name, English name,
        // image file, size, one integer from 1 to 79 that repeats across breeds (46 appears
        // several times), three integers from 1 to 5, origin, then the four texts. Keep that
        // order, the identifier sort and the identifier.jpg naming when adding a breed. Size
        // values span SMALL, MEDIUM, LARGE and GIANT.
        return CollectionsKt.listOf(new DogBreed[]{
                new DogBreed("affenpinscher", "猴面梗", "Affenpinscher", "affenpinscher.jpg", DogSize.SMALL,
                        37, 2, 4, 3, "德国",
                        "好奇勇敢、生动滑稽、对家庭忠诚忠心",
                        "毛发粗硬需定期拔毛梳理，适合室内饲养",
                        "小型犬专用小颗粒配方，适度控制热量",
                        "易患膝关节脱位与呼吸道狭窄"),
                new DogBreed("afghan_hound", "阿富汗猎犬", "Afghan Hound", "afghan_hound.jpg", DogSize.LARGE,
                        79, 3, 3, 5, "阿富汗",
                        "高贵独立、奔跑如风、外表优雅内心高傲",
                        "丝状长毛必须每日精细梳理洗护防打结",
                        "高蛋白充足营养维系修长身材与丝质长毛",
                        "易患白内障及心脏疾病"),
                new DogBreed("african_hunting_dog", "非洲野犬", "African Hunting Dog", "african_hunting_dog.jpg",
                        DogSize.MEDIUM, 22, 2, 3, 5, "非洲草原",
                        "群体协作极强、耐力极高、机警坚韧",
                        "需极大活动场地与严密运动防护",
                        "高能量生骨肉或全价高能犬粮",
                        "易患寄生虫感染与外伤"),
                new DogBreed("airedale_terrier", "万能梗", "Airedale Terrier", "airedale_terrier.jpg", DogSize.LARGE,
                        29, 3, 4, 4, "英国约克郡",
                        "梗犬之王、勇敢忠诚、智慧机敏、水陆两栖",
                        "粗硬双层毛需定期修剪与打理",
                        "均衡肉类与纤维配比，维持肌肉耐力",
                        "易发髋关节发育不良与皮炎"),
                new DogBreed("american_staffordshire_terrier", "美国斯塔福郡梗", "American Staffordshire Terrier",
                        "american_staffordshire_terrier.jpg", DogSize.MEDIUM, 34, 1, 4, 4, "美国",
                        "肌肉强壮、性格坚毅、对主人极度亲昵友善",
                        "短毛易打理，日常需注重力量消耗与玩具陪伴",
                        "高蛋白高肌酸有助于维持紧致肌肉",
                        "易患关节炎及过敏性皮炎"),
                new DogBreed("appenzeller_sennenhund", "阿彭策尔山犬", "Appenzeller Sennenhund",
                        "appenzeller_sennenhund.jpg", DogSize.MEDIUM, 32, 3, 4, 5, "瑞士",
                        "充满活力、机警警觉、对牲畜与家园护卫尽责",
                        "需要每日高强度放电与牧羊类益智训练",
                        "均衡谷物与肉类复合配方，支撑敏捷活动",
                        "易患髋关节问题与胃扭转"),
                new DogBreed("australian_terrier", "澳大利亚梗", "Australian Terrier", "australian_terrier.jpg",
                        DogSize.SMALL, 35, 2, 4, 3, "澳大利亚",
                        "活泼开朗、勇敢警惕、对主人极其忠贞贴心",
                        "被毛硬韧耐脏，每周梳理两次即可",
                        "小型犬成犬粮，补充欧米伽脂肪酸",
                        "需注意膝盖骨移位与糖尿病"),
                new DogBreed("basenji", "巴仙吉犬", "Basenji", "basenji.jpg", DogSize.MEDIUM,
                        78, 1, 3, 4, "中非刚果",
                        "天然不吠叫、如猫般自我清洁、机敏独立",
                        "极少体味，定期梳毛即可，怕冷喜温",
                        "低脂肪高蛋白饮食，保持紧凑身段",
                        "易患范可尼综合征与视网膜萎缩"),
                new DogBreed("basset_hound", "巴吉度猎犬", "Basset Hound", "basset_hound.jpg", DogSize.MEDIUM,
                        71, 3, 5, 2, "法国/英国",
                        "标志性大垂耳与短腿，温厚沉稳、嗅觉惊人",
                        "大耳朵需每周深度清洁防耳道感染，注意眼部泪痕",
                        "极易发胖，必须精准控粮避免压迫脊柱",
                        "易发椎间盘疾病(IVDD)与青光眼"),
                new DogBreed("beagle", "比格犬", "Beagle", "beagle.jpg", DogSize.SMALL,
                        72, 3, 5, 4, "英国",
                        "森林之铃、嗅觉灵敏、天性贪吃、极其亲近人类",
                        "好奇心重易被气味带跑，外出必须系紧牵引绳",
                        "极易贪食肥胖，需少食多餐并严禁暴饮暴食",
                        "易患肥胖症、耳炎与癫痫"),
                new DogBreed("bedlington_terrier", "贝灵顿梗", "Bedlington Terrier", "bedlington_terrier.jpg",
                        DogSize.MEDIUM, 40, 1, 4, 3, "英国贝灵顿",
                        "外形如温顺小绵羊，内心勇敢敏捷，不易掉毛",
                        "卷曲毛发需专业修剪美容，适合对毛发敏感家庭",
                        "低铜护肝专用配方，避免铜元素蓄积",
                        "易患铜蓄积性肝病(CT)与白内障"),
                new DogBreed("bernese_mountain_dog", "伯恩山犬", "Bernese Mountain Dog", "bernese_mountain_dog.jpg",
                        DogSize.LARGE, 22, 4, 5, 3, "瑞士伯恩",
                        "三色大棉袄、温和自信、对儿童充满耐心包容",
                        "厚重长毛换毛季掉毛较多，耐寒极度怕热",
                        "添加氨基葡萄糖与软骨素保护骨骼发育",
                        "寿命相对较短，需注意组织细胞肉瘤与髋关节"),
                new DogBreed("blenheim_spaniel", "布伦海姆猎犬", "Blenheim Cavalier King Charles Spaniel",
                        "blenheim_spaniel.jpg", DogSize.SMALL, 44, 3, 5, 2, "英国",
                        "皇室贵族犬、性格甜美温存、大眼睛灵动粘人",
                        "大垂耳与波浪卷毛需每日轻柔梳理",
                        "容易发胖，需控制热量并呵护心脏健康",
                        "易患二尖瓣心脏病(MVD)与脊髓空洞症"),
                new DogBreed("bloodhound", "寻血猎犬", "Bloodhound", "bloodhound.jpg", DogSize.LARGE,
                        74, 3, 4, 3, "比利时/英国",
                        "地表最强嗅觉神探、面部褶皱深邃、性格温柔坚韧",
                        "面部褶皱和下垂眼睑需每日擦拭保持干爽",
                        "易发胃扭转，进食后严禁立即剧烈运动",
                        "易发胃扩张扭转与眼睑内翻/外翻"),
                new DogBreed("bluetick_coonhound", "蓝斑浣熊猎犬", "Bluetick Coonhound", "bluetick_coonhound.jpg",
                        DogSize.LARGE, 46, 2, 4, 5, "美国",
                        "耐力惊人、声音洪亮、富有追踪热情的猎犬",
                        "短毛护理简单，需要大运动量消耗精力",
                        "高能量全价猎犬配方，增强关节滑液",
                        "需警惕中耳炎与野外运动外伤"),
                new DogBreed("border_collie", "边境牧羊犬", "Border Collie", "border_collie.jpg", DogSize.MEDIUM,
                        1, 4, 4, 5, "英国苏格兰/英格兰",
                        "全犬种智商冠军、理解与学习力惊人、渴望工作挑战",
                        "缺乏脑力训练易焦虑拆家，需多做飞盘敏捷训练",
                        "高能量消耗配方，补充Omega-3滋养毛发与大脑",
                        "多药耐药基因突变(MDR1)慎用伊维菌素"),
                new DogBreed("border_terrier", "边境梗", "Border Terrier", "border_terrier.jpg", DogSize.SMALL,
                        30, 2, 4, 4, "英国/苏格兰",
                        "水獭头型、坚韧顽强、工作热情且对家庭和善",
                        "粗糙耐磨被毛，定期手拔毛即可",
                        "均衡全期小型犬天然粮，注重钙磷比",
                        "易患犬癫痫痉挛综合征(CECS)"),
                new DogBreed("borzoi", "俄罗斯猎狼犬", "Borzoi", "borzoi.jpg", DogSize.LARGE,
                        75, 3, 3, 4, "俄罗斯",
                        "身姿修长优雅、贵族气质孤傲、奔跑冲刺爆发力极强",
                        "丝状被毛需每周打理，奔跑时注意地面平整",
                        "深胸犬种需防胃扭转，宜慢食分餐",
                        "易发胃扭转与心肌病"),
                new DogBreed("boston_terrier", "波士顿梗", "Boston Terrier", "boston_terrier.jpg", DogSize.SMALL,
                        54, 2, 5, 3, "美国波士顿",
                        "美国绅士、燕尾服花纹、性格温良友善、适应公寓",
                        "短鼻腔耐热耐寒性差，夏天注意防中暑",
                        "小型短鼻犬专用粮，小颗粒易咀嚼吞咽",
                        "易患白内障、短头综合征及膝关节脱位"),
                new DogBreed("bouvier_des_flandres", "佛兰德斯牧羊犬", "Bouvier des Flandres",
                        "bouvier_des_flandres.jpg", DogSize.LARGE, 29, 3, 4, 4, "比利时/法国",
                        "强健威严、沉着无畏、全能农场护卫伴侣",
                        "粗糙双层厚毛需定期修剪清洁胡须",
                        "高蛋白均衡纤维配方，维持大体格骨密度",
                        "易患髋关节发育不良与青光眼"),
                new DogBreed("boxer_dog", "拳师犬", "Boxer", "boxer_dog.jpg", DogSize.LARGE,
                        48, 2, 5, 4, "德国",
                        "活泼好动、表情丰富、对家人忠心耿耿的家庭守护者",
                        "短被毛打理省心，需要每日充足户外互动放电",
                        "高消化率易吸收蛋白质配方，预防胀气",
                        "易发肥大细胞瘤、主动脉狭窄与心肌病"),
                new DogBreed("brabancon_griffon", "布拉班逊幼犬", "Petit Brabancon", "brabancon_griffon.jpg",
                        DogSize.SMALL, 59, 2, 4, 3, "比利时",
                        "短毛小怪物、表情滑稽生动、粘人活泼",
                        "短毛好梳理，面部褶皱需定期用湿巾擦净",
                        "小型玩具犬专用营养配方，保护牙齿健康",
                        "易患短头呼吸综合征与脊髓空洞症"),
                new DogBreed("briard", "伯瑞犬", "Briard", "briard.jpg", DogSize.LARGE,
                        30, 3, 4, 4, "法国",
                        "毛发浓密的古老牧羊犬、忠诚机警、记忆力超群",
                        "长长波浪毛需经常梳理防毛球，清洁眼部周围",
                        "大型工作犬配方，呵护皮肤屏障与消化系统",
                        "易患进行性视网膜萎缩与胃扭转"),
                new DogBreed("brittany_spaniel", "不列塔尼猎犬", "Brittany Spaniel", "brittany_spaniel.jpg",
                        DogSize.MEDIUM, 19, 3, 5, 5, "法国不列塔尼",
                        "敏捷热情、不知疲倦、嗅觉灵敏、极度渴望寻回",
                        "羽状饰毛需定期梳理，需大量户外奔跑与接球互动",
                        "高能猎犬配方，补充抗氧化物维持心肌活力",
                        "易发髋关节发育不良与耳道感染"),
                new DogBreed("bull_mastiff", "斗牛獒", "Bullmastiff", "bull_mastiff.jpg", DogSize.GIANT,
                        69, 2, 4, 3, "英国",
                        "沉默的护卫者、力大无穷、性格沉稳不怒自威",
                        "口水相对较多，短毛打理简便，幼年期切忌过度运动",
                        "超大型犬配方严格控钙控磷，防骨骼生长过快",
                        "易患骨肉瘤、胃扭转及眼睑内翻"),
                new DogBreed("cairn_terrier", "凯恩梗", "Cairn Terrier", "cairn_terrier.jpg", DogSize.SMALL,
                        35, 2, 4, 4, "英国苏格兰",
                        "绿野仙踪多托的原型、不知疲倦、机警活泼的捕鼠好手",
                        "硬毛防雨防污，定期手拔毛维持毛质坚硬",
                        "注意体重控制，适宜中等能量小型犬粮",
                        "易患门体分流(PSS)及过敏反应"),
                new DogBreed("cardigan_welsh_corgi", "卡迪根威尔士柯基犬", "Cardigan Welsh Corgi",
                        "cardigan_welsh_corgi.jpg", DogSize.SMALL, 26, 4, 4, 4, "英国威尔士",
                        "有长尾巴的古老柯基、性格谨慎稳重、机敏专注",
                        "身长腿短，必须杜绝爬高楼梯并严格控制体重",
                        "低脂肪多膳食纤维配方，添加骨胶原",
                        "易患椎间盘疾病(IVDD)与渐进性视网膜萎缩"),
                new DogBreed("chesapeake_bay_retriever", "切萨皮克湾寻回犬", "Chesapeake Bay Retriever",
                        "chesapeake_bay_retriever.jpg", DogSize.LARGE, 18, 3, 4, 5, "美国马里兰州",
                        "水猎高手、被毛天然带油防水、坚韧勇敢且忠诚",
                        "波浪卷短毛洗澡不宜过于频繁以免破坏天然油脂",
                        "高脂肪高蛋白耐寒抗冻配方",
                        "易患髋关节发育不良与退行性脊髓病"),
                new DogBreed("chihuahua_dog", "吉娃娃", "Chihuahua", "chihuahua_dog.jpg", DogSize.SMALL,
                        67, 2, 3, 2, "墨西哥",
                        "体型最小犬种、机警勇敢、对主人极度依恋排他",
                        "极度怕冷，冬季需添衣保暖，保护脆弱囟门",
                        "极小颗粒营养密集粮，预防幼年期低血糖",
                        "易发膝关节脱位、水脑症及气管塌陷"),
                new DogBreed("chow_chow", "松狮犬", "Chow Chow", "chow_chow.jpg", DogSize.MEDIUM,
                        76, 5, 3, 2, "中国",
                        "蓝黑舌头、狮子般浓密鬃毛、性格独立孤傲如猫",
                        "极其厚重的双层毛必须每天深层梳透防湿疹",
                        "低敏单一肉源配方，严禁高盐高刺激食物",
                        "易发眼睑内翻、髋关节发育不良与皮肤湿疹"),
                new DogBreed("clumber_spaniel", "克伦伯猎犬", "Clumber Spaniel", "clumber_spaniel.jpg",
                        DogSize.LARGE, 37, 3, 5, 3, "英国",
                        "猎犬中的绅士、步态稳健、性格恬静温和",
                        "易流口水，白色被毛需定期打理，定期洗耳",
                        "控制进食速度与摄入量，防止体重过载",
                        "易患椎间盘疾病与眼睑疾病"),
                new DogBreed("coated_retriever", "平毛寻回犬", "Flat-Coated Retriever", "coated_retriever.jpg",
                        DogSize.LARGE, 18, 3, 5, 5, "英国",
                        "永远保持少年心的寻回犬、热情洋溢、极度亲人",
                        "乌黑亮丽平滑长毛需经常梳理刷拭",
                        "高消化性均衡配方，满足充沛运动消耗",
                        "恶性肿瘤发病率较高，需每年深度防癌体检"),
                new DogBreed("coated_wheaten_terrier", "软毛麦色梗", "Soft Coated Wheaten Terrier",
                        "coated_wheaten_terrier.jpg", DogSize.MEDIUM, 35, 1, 5, 4, "爱尔兰",
                        "温暖的麦浪色毛发、热情好客、少掉毛且极具亲和力",
                        "单层丝质波浪毛不易掉毛，但必须防缠结梳理",
                        "需注意蛋白质代谢平衡，选择优质肉源",
                        "易患蛋白丢失性肾病(PLN)与过敏"),
                new DogBreed("cocker_spaniel", "可卡犬", "Cocker Spaniel", "cocker_spaniel.jpg", DogSize.SMALL,
                        20, 3, 5, 4, "英国/美国",
                        "大波浪长耳、大眼睛深情款款、性格欢快活泼",
                        "长耳易闷热潮湿，洗澡后耳道必须彻底吹干除湿",
                        "美毛护肤配方，添加深海鱼油滋润毛发",
                        "易患外耳炎、白内障及心脏疾病"),
                new DogBreed("collie", "柯利牧羊犬", "Rough Collie", "collie.jpg", DogSize.LARGE,
                        16, 4, 5, 4, "英国苏格兰",
                        "灵犬莱西原型、华美飘逸长毛、极其体贴懂人性的家庭犬",
                        "丰厚长被毛换毛期掉毛量大，需使用排梳耐心梳理",
                        "大型犬美毛全价配方，维护心血管与被毛光泽",
                        "MDR1基因突变缺陷高发，禁用伊维菌素类药物"),
                new DogBreed("curly_coated_retriever", "卷毛寻回犬", "Curly-Coated Retriever",
                        "curly_coated_retriever.jpg", DogSize.LARGE, 27, 2, 4, 5, "英国",
                        "全身紧密小卷毛、防水耐磨、独立自信的寻回专家",
                        "卷毛不可频繁刷毛以免破坏卷度，自然风干最佳",
                        "高能量运动犬配方，呵护运动骨骼",
                        "易患白内障与髋关节发育不良"),
                new DogBreed("dachshund", "腊肠犬", "Dachshund", "dachshund.jpg", DogSize.SMALL,
                        49, 2, 4, 3, "德国",
                        "腊肠身材小短腿、嗅觉机警、活泼幽默且充满好奇",
                        "脊椎长腿短，必须严控体重并杜绝跳沙发爬楼梯",
                        "定制控体配方，添加硫酸软骨素维系脊椎柔韧",
                        "椎间盘突出症(IVDD)极高发，需格外谨慎防护"),
                new DogBreed("dandie_dinmont_terrier", "丹迪丁蒙梗", "Dandie Dinmont Terrier",
                        "dandie_dinmont_terrier.jpg", DogSize.SMALL, 62, 2, 4, 3, "苏格兰",
                        "头顶标志性蓬松绒毛冠、性格从容自信、叫声深沉",
                        "双层毛发需定期修剪头部圆球造型",
                        "小型低脂天然粮，呵护牙齿与肠胃健康",
                        "易患椎间盘突出与青光眼"),
                new DogBreed("dhole", "亚洲豺犬", "Dhole", "dhole.jpg", DogSize.MEDIUM,
                        25, 2, 2, 5, "亚洲中部与南部",
                        "野生红狼、群体协作强悍、警惕机敏、耐力非凡",
                        "需要野生动物保护区大范围活动环境",
                        "生肉与骨骼混合天然食谱",
                        "需防野外蜱虫及传染病毒"),
                new DogBreed("dingo", "澳洲野犬", "Dingo", "dingo.jpg", DogSize.MEDIUM,
                        24, 2, 2, 5, "澳大利亚",
                        "澳洲顶级掠食者、独立机警、体魄精悍耐力卓越",
                        "野性较强，极不适应城市狭窄公寓环境",
                        "高动物蛋白高肉含量饮食结构",
                        "野生环境遗传抗病力强，防人畜共患寄生虫"),
                new DogBreed("doberman", "杜宾犬", "Doberman Pinscher", "doberman.jpg", DogSize.LARGE,
                        5, 2, 4, 5, "德国",
                        "优雅如黑豹、力量与美感并存、顶级警卫犬忠诚无二",
                        "极短被毛耐寒能力弱，冬季注意保暖，每天充足奔跑",
                        "高蛋白高肉源配方，强化心肌辅酶Q10补充",
                        "易患扩张型心肌病(DCM)、胃扭转及血管性血友病"),
                new DogBreed("english_foxhound", "英国猎狐犬", "English Foxhound", "english_foxhound.jpg",
                        DogSize.LARGE, 46, 2, 4, 5, "英国",
                        "精力充沛、奔跑耐力惊人、热爱群体生活与户外追逐",
                        "短毛极易打理，日常必须保证超大运动量释放精力",
                        "高能量猎犬配方，补充钙质强健骨骼",
                        "体魄强健，注意耳螨与关节磨损"),
                new DogBreed("english_setter", "英国蹲猎犬", "English Setter", "english_setter.jpg", DogSize.LARGE,
                        37, 3, 5, 4, "英国",
                        "优雅斑点绅士、性情柔和、步态优美、对人极亲切",
                        "丝质长羽毛需每天梳理，防止在野外沾染草籽",
                        "高蛋白均衡营养，添加鱼油润滑关节皮毛",
                        "易患先天性耳聋与髋关节发育不良"),
                new DogBreed("english_springer_spaniel", "英国斯宾格猎犬", "English Springer Spaniel",
                        "english_springer_spaniel.jpg", DogSize.MEDIUM, 13, 3, 5, 5, "英国",
                        "欢快活跃、不知疲倦的寻回猎犬、聪明渴望讨人欢心",
                        "长耳与足底饰毛需经常修剪保持清爽，需充足运动",
                        "全价运动犬粮，补充牛磺酸呵护心肌",
                        "易患进行性视网膜萎缩与耳炎"),
                new DogBreed("entlebucher_mountain_dog", "恩特雷布赫山犬", "Entlebucher Mountain Dog",
                        "entlebucher_mountain_dog.jpg", DogSize.MEDIUM, 32, 2, 4, 5, "瑞士",
                        "瑞士最小山犬、肌肉紧凑、忠诚热诚且动作敏捷",
                        "短毛好梳理，必须提供充足的日常工作任务与运动",
                        "高能量营养摄入，维持高机动性奔跑",
                        "易患进行性视网膜萎缩与髋关节不良"),
                new DogBreed("eskimo_dog", "爱斯基摩犬", "American Eskimo Dog", "eskimo_dog.jpg", DogSize.SMALL,
                        30, 4, 5, 4, "美国/德国",
                        "雪白蓬松、智商极高、笑容甜美、极易训练的马戏明星",
                        "纯白浓密双层毛需每周梳毛保持雪白蓬松，防泪痕",
                        "避免高色素食物防毛发泛黄，补充卵磷脂",
                        "易患进行性视网膜萎缩与膝关节脱位"),
                new DogBreed("french_bulldog", "法国斗牛犬", "French Bulldog", "french_bulldog.jpg", DogSize.SMALL,
                        58, 2, 5, 2, "法国",
                        "蝙蝠耳、短圆可爱、性格软萌安静、绝佳城市伴侣",
                        "极度怕热，夏季严禁暴晒剧烈运动，面部褶皱每日擦干",
                        "易发胖易胀气，选择易消化水解蛋白配方并控食",
                        "短头呼吸综合征、过敏皮炎及脊椎半椎体畸形"),
                new DogBreed("german_shepherd", "德国牧羊犬", "German Shepherd", "german_shepherd.jpg",
                        DogSize.LARGE, 3, 4, 3, 5, "德国",
                        "威严沉稳、全能军警犬之王、服从性极高、忠诚无私",
                        "幼犬做好社会化，成年后需持续保持脑力与服从性训练",
                        "强化软骨素与易消化优质蛋白，禁饭后剧烈颠簸",
                        "易患髋关节/肘关节发育不良、胃扭转及退行性脊髓病"),
                new DogBreed("giant_schnauzer", "巨型雪纳瑞", "Giant Schnauzer", "giant_schnauzer.jpg",
                        DogSize.LARGE, 28, 2, 3, 5, "德国",
                        "庄严威武、胡须硬朗、机智忠诚、极具威慑力的守护者",
                        "钢丝硬毛需专业拔毛修剪，胡须饭后需及时擦净",
                        "大型工作犬配方，补充矿物质与复合维生素",
                        "易发髋关节不良、甲状腺功能减退与癌症"),
                new DogBreed("golden_retriever", "金毛寻回犬", "Golden Retriever", "golden_retriever.jpg",
                        DogSize.LARGE, 4, 5, 5, 4, "英国苏格兰",
                        "狗界暖男、性格极度温和包容、对人类无限信任友好",
                        "换毛季掉毛严重需每天梳理，喜水爱玩泥需勤洗澡",
                        "控油低敏护关节配方，控制体重防中老年发福",
                        "高发恶性血管肉瘤、白内障与髋关节发育不良"),
                new DogBreed("gordon_setter", "戈登雪达犬", "Gordon Setter", "gordon_setter.jpg", DogSize.LARGE,
                        34, 3, 4, 4, "英国苏格兰",
                        "黑棕华贵羽状毛、稳重大气、深具耐力与忠心",
                        "深色丝状毛需经常梳理防草籽打结，适宜开阔散步",
                        "大型猎犬高营养配方，强壮四肢肌肉",
                        "易患胃扭转与进行性视网膜萎缩"),
                new DogBreed("great_dane", "大丹犬", "Great Dane", "great_dane.jpg", DogSize.GIANT,
                        48, 2, 5, 3, "德国",
                        "温柔的巨人、身材高大威严、性格极其甜美温顺",
                        "短毛好打理，幼犬期骨骼飞速生长，严禁幼年过度跑跳",
                        "超大型犬专用缓慢生长粮，精准控制钙磷比",
                        "胃扩张扭转(GDV)极高发、扩张型心肌病及寿命较短"),
                new DogBreed("great_pyrenees", "大白熊犬", "Great Pyrenees", "great_pyrenees.jpg", DogSize.GIANT,
                        64, 4, 4, 3, "法国/西班牙比利牛斯山",
                        "如北极熊般威严、沉稳自信、山脉牲畜坚不可摧的卫士",
                        "雪白厚重被毛耐寒怕热，夏季需降温避暑并每日梳毛",
                        "超大型犬护关节全价天然粮，避免暴饮暴食",
                        "易患骨肉瘤、髋关节不良及胃扭转"),
                new DogBreed("greater_swiss_mountain_dog", "大瑞士山地犬", "Greater Swiss Mountain Dog",
                        "greater_swiss_mountain_dog.jpg", DogSize.GIANT, 32, 3, 4, 4, "瑞士",
                        "三色巨犬、体格坚实强悍、忠诚踏实且温和可靠",
                        "短双层毛易护理，喜欢拉车搬重物等力量型活动",
                        "高品质大骨骼保护配方，维持肌肉量",
                        "易发脾扭转、胃扭转及关节疾病"),
                new DogBreed("groenendael_dog", "格罗安达比利时牧羊犬", "Belgian Groenendael",
                        "groenendael_dog.jpg", DogSize.LARGE, 15, 3, 4, 5, "比利时",
                        "全黑丝亮长被毛、黑夜中的守护精灵、极敏捷专注",
                        "纯黑长毛需定期梳理除尘，需要大量敏捷服从训练",
                        "高能量运动犬配方，呵护神经敏锐度",
                        "注意癫痫与进行性视网膜萎缩"),
                new DogBreed("haired_fox_terrier", "刚毛猎狐梗", "Wire Fox Terrier", "haired_fox_terrier.jpg",
                        DogSize.SMALL, 51, 1, 4, 4, "英国",
                        "丁丁历险记白雪的原型、活力四射、永不服输的顽强梗犬",
                        "硬卷毛不易掉毛，需定期人工拔毛维持挺拔毛质",
                        "维持紧凑身形的小型成犬粮，加强洁齿护理",
                        "易患皮肤过敏与白内障"),
                new DogBreed("haired_pointer", "刚毛指示格里芬犬", "Wirehaired Pointing Griffon",
                        "haired_pointer.jpg", DogSize.LARGE, 46, 2, 4, 5, "荷兰/法国",
                        "猎手全能伴侣、钢丝硬毛防荆棘刺伤、友善热爱家庭",
                        "胡须和硬被毛防尘耐脏，适合热爱野外远足家庭",
                        "户外运动犬配方，补充葡萄糖胺强化韧带",
                        "易发耳炎与髋关节不良"),
                new DogBreed("ibizan_hound", "伊比赞猎犬", "Ibizan Hound", "ibizan_hound.jpg", DogSize.LARGE,
                        53, 2, 4, 5, "西班牙巴利阿里群岛",
                        "如法老猎犬般神圣轻盈、立耳耸立、跳跃力惊艳",
                        "皮薄短毛怕冷，冬季务必添置厚保暖犬衣",
                        "高蛋白质低脂易消化配方，保持轻盈体态",
                        "易对某些麻醉药物敏感，注意过敏"),
                new DogBreed("irish_setter", "爱尔兰雪达犬", "Irish Setter", "irish_setter.jpg", DogSize.LARGE,
                        35, 3, 5, 5, "爱尔兰",
                        "火红丝绸缎长毛、活泼好客、永远充满浪漫激情的追风犬",
                        "亮红长毛需精心洗护梳理，每天需高强度运动奔跑",
                        "高能全价成犬配方，强化欧米伽3补充红润毛色",
                        "易患胃扭转、癫痫及进行性视网膜萎缩"),
                new DogBreed("irish_terrier", "爱尔兰梗", "Irish Terrier", "irish_terrier.jpg", DogSize.MEDIUM,
                        35, 1, 4, 4, "爱尔兰",
                        "敢死队小红狗、烈火般红硬毛发、勇敢忠诚无畏",
                        "硬毛防尘少掉毛，需手工拔毛修整体型",
                        "均衡高蛋白猎犬粮，满足敏捷运动需求",
                        "易患高胱氨酸尿症及趾垫过度角化"),
                new DogBreed("irish_water_spaniel", "爱尔兰水猎犬", "Irish Water Spaniel",
                        "irish_water_spaniel.jpg", DogSize.LARGE, 24, 1, 4, 5, "爱尔兰",
                        "小卷毛水猎能手、标志性老鼠尾巴、活泼幽默喜爱戏水",
                        "致密紧卷毛防水防过敏，不易掉毛，需定期洗剪打理",
                        "深海鱼肉低敏配方，滋养卷曲防水被毛",
                        "易患髋关节发育不良与外耳炎"),
                new DogBreed("irish_wolfhound", "爱尔兰猎狼犬", "Irish Wolfhound", "irish_wolfhound.jpg",
                        DogSize.GIANT, 41, 3, 5, 4, "爱尔兰",
                        "最高大的犬种、温和巨人体贴善良、从容淡定",
                        "身躯极其高大，需充足伸展休息空间与平稳运动",
                        "超大犬专属营养配方，严格限制快速催长",
                        "扩张型心肌病、骨肉瘤及胃扭转高发，寿命偏短"),
                new DogBreed("italian_greyhound", "意大利灵缇", "Italian Greyhound", "italian_greyhound.jpg",
                        DogSize.SMALL, 60, 1, 4, 3, "意大利",
                        "纤细精致如瓷娃娃、行动迅捷如风、极度温存粘人",
                        "皮肤极薄皮下脂肪极少，极度怕冷，轻拿轻放防骨折",
                        "高营养密度小颗粒软脆天然粮，保护细小牙齿",
                        "极易骨折、膝关节脱位及牙周病"),
                new DogBreed("japanese_spaniel", "日本狆", "Japanese Chin", "japanese_spaniel.jpg", DogSize.SMALL,
                        60, 2, 5, 2, "日本",
                        "步态高贵似猫、大眼睛黑白分明、安静优雅适应居室",
                        "羽状丝毛需经常轻梳，短鼻腔注意通风防暑",
                        "小型犬清淡低盐配方，呵护泪腺减轻泪痕",
                        "易患白内障、心瓣膜病及气管塌陷"),
                new DogBreed("keeshond", "荷兰毛狮犬", "Keeshond", "keeshond.jpg", DogSize.MEDIUM,
                        16, 4, 5, 3, "荷兰",
                        "银黑浓密毛发、自带眼镜花纹、性格甜美阳光乐天派",
                        "厚实双层大衣需定期梳理防打结，换毛期勤除浮毛",
                        "护肤美毛均衡膳食，补充卵磷脂让毛色光亮",
                        "易患原发性甲状旁腺功能亢进(PHPT)"),
                new DogBreed("kelpie", "卡尔比犬", "Australian Kelpie", "kelpie.jpg", DogSize.MEDIUM,
                        5, 2, 4, 5, "澳大利亚",
                        "澳洲国宝级工作狂、耐热耐渴、不知疲倦的牧羊大师",
                        "短被毛易打理，必须拥有足够的奔跑工作放电空间",
                        "极高能量全价猎犬配方，补充电解质抗脱水",
                        "易患小脑性共济失调与视网膜萎缩"),
                new DogBreed("kerry_blue_terrier", "凯利蓝梗", "Kerry Blue Terrier", "kerry_blue_terrier.jpg",
                        DogSize.MEDIUM, 35, 1, 4, 4, "爱尔兰凯里郡",
                        "深蓝波浪丝毛、极聪明独立、护卫与全能捕猎手",
                        "柔软卷毛不掉毛，需经常梳洗剪造型，适合过敏人群",
                        "低敏美毛营养食谱，防止皮肤红疹",
                        "易发白内障、干眼症及心脏瓣膜病"),
                new DogBreed("komondor", "可蒙犬", "Komondor", "komondor.jpg", DogSize.GIANT,
                        42, 2, 3, 3, "匈牙利",
                        "拖把犬之王、白色长绳状毛发、威严坚毅的牲畜守护神",
                        "特殊绳状毛发绝对不可用普通梳子刷，需手工分绳清洁",
                        "大型工作犬配方，维持沉重被毛下的健康体魄",
                        "易发胃扭转、髋关节发育不良与外耳炎"),
                new DogBreed("kuvasz", "库瓦兹犬", "Kuvasz", "kuvasz.jpg", DogSize.GIANT,
                        42, 4, 4, 4, "匈牙利",
                        "皇家白色巨护卫、勇敢警觉、对家人忠心守护且极其独立",
                        "白色厚重毛发需多梳理，需要广阔空间与早期的服从训练",
                        "超大犬骨骼养护食谱，添加软骨素",
                        "易患骨肉瘤与胃扭转"),
                new DogBreed("labrador_retriever", "拉布拉多寻回犬", "Labrador Retriever",
                        "labrador_retriever.jpg", DogSize.LARGE, 7, 5, 5, 4, "加拿大纽芬兰",
                        "全美第一家庭犬、无攻击性、聪明温顺、万能导盲犬",
                        "短双层毛掉毛旺盛，超级大胃王极易发胖成猪",
                        "严格定量定点控食，增加运动量防过度肥胖",
                        "易患髋关节发育不良、进行性视网膜萎缩与肥胖症"),
                new DogBreed("lakeland_terrier", "湖畔梗", "Lakeland Terrier", "lakeland_terrier.jpg",
                        DogSize.SMALL, 35, 1, 4, 4, "英国湖区",
                        "黑褐硬毛、勇敢灵动、不掉毛、永不退缩的探险家",
                        "刚硬双层毛不易脱落，定期美容拔毛保持神气",
                        "小型活跃成犬配方，呵护胃肠道",
                        "易患眼睑内翻与白内障"),
                new DogBreed("leonberger", "兰伯格犬", "Leonberger", "leonberger.jpg", DogSize.GIANT,
                        31, 4, 5, 4, "德国莱昂贝格",
                        "宛若雄狮外形、深黑面具、温厚友善、超级大暖汪",
                        "巨大长毛犬掉毛较多，耐寒怕热，性格平和极爱儿童",
                        "超大体格专属营养，防止幼犬期过快发育",
                        "易发胃扭转、骨肉瘤及多发性神经病(LPN)"),
                new DogBreed("lhasa_apso", "拉萨犬", "Lhasa Apso", "lhasa_apso.jpg", DogSize.SMALL,
                        68, 2, 4, 2, "中国西藏",
                        "雪域圣犬、地毯般拖地长毛、警觉机灵、寿命悠长",
                        "拖地丝状长毛需每日耐烦梳理，眼部毛发需扎起",
                        "低脂小型犬全价天然粮，呵护牙齿",
                        "易患干眼症、白内障及肾发育不良"),
                new DogBreed("malamute", "阿拉斯加雪橇犬", "Alaskan Malamute", "malamute.jpg", DogSize.GIANT,
                        50, 5, 4, 5, "美国阿拉斯加",
                        "极地雪橇巨无霸、被毛浓厚保暖、敦厚忠诚但容易犯倔",
                        "极度耐寒怕热，夏季严禁重度运动，换毛期需大力除浮毛",
                        "高蛋白高脂肪极地犬配方，添加深海鱼油滋润毛发",
                        "易发胃扭转、软骨发育不良与多发性神经病"),
                new DogBreed("malinois_dog", "马里努阿犬", "Belgian Malinois", "malinois_dog.jpg", DogSize.LARGE,
                        22, 3, 3, 5, "比利时",
                        "全能军警防暴战神、弹跳爆发力顶峰、工作欲望永不休止",
                        "短毛打理轻松，需要极高强度体能消耗与专业服从训练",
                        "高热量极速恢复全价工作犬粮",
                        "易患髋关节不良与白内障"),
                new DogBreed("maltese_dog", "马尔济斯犬", "Maltese", "maltese_dog.jpg", DogSize.SMALL,
                        59, 1, 5, 2, "地中海马耳他",
                        "纯白丝滑仙女犬、性格甜美温存、不掉毛的居室贵族",
                        "无底绒不易掉毛，需每天打理拖地白毛与清洁泪痕",
                        "抗泪痕低敏美毛配方，保护纤细膝关节",
                        "易患髌骨脱位、白内障及气管塌陷"),
                new DogBreed("mexican_hairless_dog", "墨西哥无毛犬", "Xoloitzcuintli", "mexican_hairless_dog.jpg",
                        DogSize.MEDIUM, 45, 1, 4, 3, "墨西哥",
                        "古老阿兹特克神犬、天生无毛皮肤温热、少过敏无体味",
                        "裸露皮肤夏季需涂防晒霜，冬季务必穿保暖外套，防干燥",
                        "高消化性均衡配方，维持高代谢体温",
                        "易患牙齿缺失(遗传特征)与皮肤干燥"),
                new DogBreed("miniature_pinscher", "迷你笃宾犬", "Miniature Pinscher", "miniature_pinscher.jpg",
                        DogSize.SMALL, 37, 2, 4, 4, "德国",
                        "玩具犬之王、傲慢高抬腿步态、机警勇敢且无所畏惧",
                        "短被毛洗护简便，性格独立精力充沛，防止从小钻洞逃跑",
                        "小型高代谢能量粮，防止低血糖",
                        "易患膝关节脱位与进行性视网膜萎缩"),
                new DogBreed("miniature_poodle", "迷你贵宾犬", "Miniature Poodle", "miniature_poodle.jpg",
                        DogSize.SMALL, 2, 1, 5, 3, "法国/德国",
                        "高智商卷毛精、不掉毛无体味、学习能力极强百变造型",
                        "卷曲被毛必须每日梳理防打结，定期送宠物店修剪美容",
                        "保护牙齿与骨骼配方，添加欧米伽深海鱼油美毛固色",
                        "易患髌骨脱位、白内障与进行性视网膜萎缩"),
                new DogBreed("miniature_schnauzer", "迷你雪纳瑞", "Miniature Schnauzer", "miniature_schnauzer.jpg",
                        DogSize.SMALL, 12, 1, 4, 3, "德国",
                        "小老头胡须、勇敢机敏、不掉毛的优秀伴侣与护卫小助手",
                        "刚硬被毛与胡须需定期修剪，饭后必须擦干嘴边胡子防变黄",
                        "极易患高血脂，必须严格坚持低脂肪配方饮食",
                        "高血脂症、胰腺炎及尿结石高发，切忌高油"),
                new DogBreed("newfoundland_dog", "纽芬兰犬", "Newfoundland", "newfoundland_dog.jpg",
                        DogSize.GIANT, 34, 4, 5, 3, "加拿大纽芬兰",
                        "水上救生巨神、天生带蹼游泳冠军、性格如同温柔圣人",
                        "体型巨大喜水爱玩泥，被毛极其厚重耐寒，口水较多",
                        "巨型犬骨关节强化配方，控制体重防止过度笨重",
                        "易患主动脉下狭窄(SAS)、膀胱结石与胃扭转"),
                new DogBreed("norfolk_terrier", "诺福克梗", "Norfolk Terrier", "norfolk_terrier.jpg",
                        DogSize.SMALL, 56, 2, 4, 3, "英国诺福克",
                        "垂耳小精灵、勇敢无畏、性格亲切合群且适应力强",
                        "硬直被毛耐脏，定期手拔毛即可保持亮丽",
                        "适量小型犬均衡食谱，注意控制餐量",
                        "易发二尖瓣心脏病与髋关节不良"),
                new DogBreed("norwegian_elkhound", "挪威猎鹿犬", "Norwegian Elkhound", "norwegian_elkhound.jpg",
                        DogSize.MEDIUM, 36, 4, 4, 4, "挪威",
                        "维京古老战犬、银灰厚密双层毛、勇敢警觉善叫吠",
                        "厚密皮毛极耐严寒，换毛期需大力梳理浮毛，耐力极佳",
                        "高能量全价猎犬配方，呵护关节健康",
                        "易患肾病与皮脂腺囊肿"),
                new DogBreed("norwich_terrier", "诺威奇梗", "Norwich Terrier", "norwich_terrier.jpg",
                        DogSize.SMALL, 56, 2, 4, 3, "英国诺威奇",
                        "立耳机警、外表硬朗内心热忱、好奇心十足的勇敢梗",
                        "耐磨硬毛定期梳理，体型矮小但肌肉紧实",
                        "小型成犬粮，注意骨骼钙质补充",
                        "易患上呼吸道综合征与白内障"),
                new DogBreed("old_english_sheepdog", "古代英国牧羊犬", "Old English Sheepdog",
                        "old_english_sheepdog.jpg", DogSize.LARGE, 63, 4, 5, 4, "英国",
                        "大绒球拖把狗、憨厚滑稽、叫声如瓦罐鸣响、大暖心伴侣",
                        "遮眼长长被毛必须每天精细梳理除结，定期修剪眼周毛",
                        "大型美毛全价犬粮，保持被毛丰盈",
                        "易发耳炎、髋关节发育不良与白内障"),
                new DogBreed("otterhound", "水獭猎犬", "Otterhound", "otterhound.jpg", DogSize.LARGE,
                        46, 3, 4, 5, "英国",
                        "游泳健将、粗糙油质被毛防水、声音浑厚悠长",
                        "油性硬毛需定期清理，脚蹼大，需要多接触水上活动",
                        "大型猎犬营养配方，维持强韧骨骼",
                        "易发胃扭转与血小板减少症"),
                new DogBreed("papillon_dog", "蝴蝶犬", "Papillon", "papillon_dog.jpg", DogSize.SMALL,
                        8, 2, 5, 3, "法国/比利时",
                        "两耳如展翅蝴蝶、智商极高的小型犬之冠、性格灵动优雅",
                        "无底绒丝滑单层毛，不易打结掉毛少，耳部饰毛多梳理",
                        "优质易咀嚼小颗粒营养配方，预防低血糖",
                        "易患髌骨脱位、牙齿结石及气管塌陷"),
                new DogBreed("pekingese", "北京犬", "Pekingese", "pekingese.jpg", DogSize.SMALL,
                        73, 3, 3, 2, "中国北京",
                        "宫廷皇室狮子狗、神圣尊贵、性格坚毅独立、高贵自律",
                        "华丽长毛与狮子鬃毛需定期梳理，短鼻面部需保持干爽",
                        "低脂易嚼配方，避免剧烈跑跳防脊椎负荷",
                        "易患椎间盘疾病(IVDD)、干眼症与呼吸不畅"),
                new DogBreed("pembroke_welsh_corgi", "彭布罗克威尔士柯基犬", "Pembroke Welsh Corgi",
                        "pembroke_welsh_corgi.jpg", DogSize.SMALL, 11, 5, 5, 4, "英国威尔士",
                        "短腿电臀小马达、英女王一生挚爱、开朗机警逗人开心",
                        "掉毛量极大需每日打理，严禁频繁上下陡坡楼梯防腰椎损伤",
                        "极度贪吃易发胖，必须精准控粮配比，低卡高纤维",
                        "椎间盘疾病(IVDD)、退行性脊髓病及眼部疾患"),
                new DogBreed("pomeranian", "博美犬", "Pomeranian", "pomeranian.jpg", DogSize.SMALL,
                        23, 4, 5, 3, "德国波美拉尼亚",
                        "毛绒小狐狸、步态轻巧活泼、好奇心强、娇小可爱",
                        "羽状大尾与蓬松双层毛需常梳理，注意泪痕清理与保暖",
                        "小型犬美毛亮色配方，补充卵磷脂与三文鱼油",
                        "易患气管塌陷、髌骨脱位及黑皮病(BSD)"),
                new DogBreed("pug", "八哥犬", "Pug", "pug.jpg", DogSize.SMALL,
                        57, 4, 5, 2, "中国",
                        "幽默表情包、性格极其温和体贴、喜陪伴且不爱吠叫",
                        "短毛掉毛偏多，面部深褶皱必须每日翻开擦干防湿疹",
                        "极易贪食肥胖，必须严控热量并杜绝高温剧烈运动",
                        "短头呼吸道综合征、肥胖症、角膜溃疡与坏死性脑炎"),
                new DogBreed("redbone_coonhound", "红骨浣熊猎犬", "Redbone Coonhound", "redbone_coonhound.jpg",
                        DogSize.LARGE, 46, 2, 4, 5, "美国",
                        "全红亮泽被毛、嗅觉非凡、奔跑耐力卓越的忠实追猎者",
                        "光滑短被毛打理省力，需要大院子或开阔田野奔跑",
                        "高能量运动犬配方，满足每日高消耗",
                        "垂耳注意定期清理，防胃扭转"),
                new DogBreed("rhodesian_ridgeback", "罗得西亚脊背犬", "Rhodesian Ridgeback",
                        "rhodesian_ridgeback.jpg", DogSize.LARGE, 25, 2, 4, 5, "津巴布韦/南非",
                        "背生逆毛奇观、非洲猎狮猛犬、勇敢威严坚忍不拔",
                        "短毛好梳理，性格沉稳独立，需要尽早建立社交威信",
                        "高质量动物蛋白配方，强壮肌肉与韧带",
                        "易患皮样窦(Dermoid Sinus)与髋关节发育不良"),
                new DogBreed("rottweiler", "罗威纳犬", "Rottweiler", "rottweiler.jpg", DogSize.LARGE,
                        9, 2, 3, 4, "德国罗特韦尔",
                        "铁血硬汉护卫、咬合力惊人、对主人绝对忠诚无二",
                        "短粗黑棕被毛好打理，早期必须进行系统社会化脱敏",
                        "大型猛犬强化骨骼与肌肉配方，防止骨钙流失",
                        "易患主动脉下狭窄、骨肉瘤及髋关节发育不良"),
                new DogBreed("saint_bernard", "圣伯纳犬", "Saint Bernard", "saint_bernard.jpg", DogSize.GIANT,
                        65, 4, 5, 2, "瑞士阿尔卑斯山",
                        "阿尔卑斯雪山救生巨神、挂小木桶的温厚慈祥救援犬",
                        "巨大身躯厚重被毛，口水较多，极度耐寒怕热，喜安静",
                        "超大型犬慢速生长配方，强化软骨素与关节营养",
                        "极易发胃扭转、骨肉瘤与心肌病，寿命偏短"),
                new DogBreed("saluki", "萨路基猎犬", "Saluki", "saluki.jpg", DogSize.LARGE,
                        43, 2, 4, 5, "中东波斯地区",
                        "古埃及皇家猎犬、奔跑如离弦之箭、优雅高傲轻盈非凡",
                        "丝滑垂耳毛需轻柔梳理，皮薄防撞伤，冬季需防寒保暖",
                        "高蛋白高质量脂肪食谱，维持极低体脂率与充沛能量",
                        "易患心肌病与麻醉药物过敏"),
                new DogBreed("samoyed_dog", "萨摩耶犬", "Samoyed", "samoyed_dog.jpg", DogSize.MEDIUM,
                        33, 5, 5, 4, "俄罗斯西伯利亚",
                        "微笑天使、雪白大衣、友善无攻击性、活泼可爱的雪橇犬",
                        "纯白双层厚毛换毛季掉毛铺天盖地，严禁剃光以免皮炎",
                        "深海鱼油美毛美白低敏配方，严禁高色素食品",
                        "易患髋关节发育不良、糖尿病与遗传性肾病"),
                new DogBreed("schipperke", "舒柏奇犬", "Schipperke", "schipperke.jpg", DogSize.SMALL,
                        15, 2, 4, 4, "比利时",
                        "小黑狐狸犬、水手船长小跟班、机智勇敢精力极其充沛",
                        "全黑浓密被毛容易打理，好奇心极重喜欢四处巡视探索",
                        "小型高代谢活力配方天然粮",
                        "易患粘多糖病(MPS IIIB)与白内障"),
                new DogBreed("scotch_terrier", "苏格兰梗", "Scottish Terrier", "scotch_terrier.jpg", DogSize.SMALL,
                        65, 2, 3, 3, "英国苏格兰",
                        "倔强黑色老头、罗斯福总统爱犬、个性独立孤傲忠诚",
                        "钢丝硬被毛需定期手工修剪造型，胡须需注意饭后擦净",
                        "小型梗犬专用粮，注意控制脂肪摄入",
                        "易患苏格兰梗痉挛(Scotty Cramp)与膀胱移行细胞癌"),
                new DogBreed("scottish_deerhound", "苏格兰猎鹿犬", "Scottish Deerhound", "scottish_deerhound.jpg",
                        DogSize.GIANT, 47, 2, 4, 4, "英国苏格兰",
                        "古老猎鹿长者、身材高挑粗糙被毛、性情温和恬淡优雅",
                        "粗毛耐寒防风雨，需要充足空旷草地进行冲刺奔跑",
                        "大型犬均衡配方，避免剧烈饱食后翻滚",
                        "易发心肌病、胃扭转与骨肉瘤"),
                new DogBreed("sealyham_terrier", "西里汉梗", "Sealyham Terrier", "sealyham_terrier.jpg",
                        DogSize.SMALL, 56, 2, 4, 3, "英国威尔士",
                        "纯白身躯长胡须、开朗幽默的小猎手、精力适中喜家庭",
                        "白色钢丝毛需定期洗护防发黄，梳理修剪",
                        "小型犬全价均衡膳食，预防毛色发暗",
                        "易发晶状体脱位与视网膜萎缩"),
                new DogBreed("shetland_sheepdog", "喜乐蒂牧羊犬", "Shetland Sheepdog", "shetland_sheepdog.jpg",
                        DogSize.SMALL, 6, 4, 5, 4, "英国设得兰群岛",
                        "小型精雕柯利牧羊犬、极聪明灵动、温顺亲切、叫声清脆",
                        "华美长毛需要经常梳理防毛结，性格有时略敏感胆小",
                        "美毛护肤全期犬粮，补充天然卵磷脂与欧米伽3",
                        "MDR1基因突变缺陷高发，禁用伊维菌素类药物"),
                new DogBreed("shih_tzu", "西施犬", "Shih Tzu", "shih_tzu.jpg", DogSize.SMALL,
                        70, 2, 5, 2, "中国西藏",
                        "狮子小神仙、温和甜美拖地长毛、极为亲人的室内闺秀",
                        "长丝毛需每日梳理并将头顶毛扎起防刺伤眼睛，勤擦泪痕",
                        "低敏低脂小颗粒配方，呵护肠胃",
                        "易患干眼症、白内障、倒睫与椎间盘突出"),
                new DogBreed("siberian_husky", "西伯利亚哈士奇", "Siberian Husky", "siberian_husky.jpg",
                        DogSize.MEDIUM, 45, 5, 4, 5, "俄罗斯西伯利亚",
                        "二哈、极地雪原狼外表逗趣内心、精力旺盛拆家小能手",
                        "双层厚毛耐寒怕热，掉毛量极大，精力超级充沛必须放电",
                        "肠胃相对脆弱敏感，宜选用单一肉源低敏好消化天然粮",
                        "雪鼻症、白内障、角膜炎及脆弱性肠胃炎"),
                new DogBreed("silky_terrier", "澳洲丝毛梗", "Silky Terrier", "silky_terrier.jpg", DogSize.SMALL,
                        37, 1, 4, 3, "澳大利亚",
                        "丝滑蓝灰金毛发、机敏灵动如宝石、娇小活泼却充满梗性",
                        "单层丝质长毛不掉毛，每日顺毛梳理防止纠结",
                        "小型犬亮毛营养配方，维持毛发光泽柔顺",
                        "易患气管塌陷与白内障"),
                new DogBreed("staffordshire_bull_terrier", "斯塔福郡斗牛梗", "Staffordshire Bull Terrier",
                        "staffordshire_bull_terrier.jpg", DogSize.MEDIUM, 49, 1, 5, 4, "英国",
                        "保姆犬美誉、对儿童极富爱心与忍耐力、强健敦实好伙伴",
                        "极短被毛打理省力，喜爱与人类互动摔跤玩耍",
                        "高蛋白肌肉强化配方，补充软骨素保护韧带",
                        "易患L-2-羟基戊二酸尿症(L2HGA)与白内障"),
                new DogBreed("standard_poodle", "标准贵宾犬", "Standard Poodle", "standard_poodle.jpg",
                        DogSize.LARGE, 2, 1, 5, 4, "法国/德国",
                        "高雅尊贵如学者、全犬种智商亚军、不掉毛无体味百变造型",
                        "大体型卷毛必须每日仔细深层开结梳理，定期专业美容",
                        "大型犬优质蛋白膳食，添加软骨素维护高挑骨骼",
                        "易患胃扭转、皮脂腺炎(SA)及阿狄森氏病"),
                new DogBreed("standard_schnauzer", "标准雪纳瑞", "Standard Schnauzer", "standard_schnauzer.jpg",
                        DogSize.MEDIUM, 18, 1, 4, 4, "德国",
                        "中庸威武之祖、胡须浓密、机警敏捷且护卫家庭本能极强",
                        "刚硬双层毛不易脱落，胡须饭后需及时打理防发黄",
                        "低脂健康营养配方，避免胆固醇过度积聚",
                        "易患髋关节发育不良与白内障"),
                new DogBreed("sussex_spaniel", "萨塞克斯猎犬", "Sussex Spaniel", "sussex_spaniel.jpg",
                        DogSize.MEDIUM, 40, 3, 5, 3, "英国",
                        "金红赤褐色毛发、步态从容、性情温和恬淡喜欢粘人",
                        "大垂耳与丰厚波浪毛需定期梳理除湿，防耳炎",
                        "控制食物分量以防发胖压迫骨骼",
                        "易患椎间盘疾病与肺动脉瓣狭窄"),
                new DogBreed("tan_coonhound", "黑褐浣熊猎犬", "Black and Tan Coonhound", "tan_coonhound.jpg",
                        DogSize.LARGE, 46, 2, 4, 5, "美国",
                        "黑底棕红斑纹、大垂耳、嗅觉强悍、声音悠远高亢的猎手",
                        "短毛好梳理，外出被气味吸引容易走神，需牵引",
                        "高能量全价猎犬配方，呵护骨骼与关节健康",
                        "易患外耳炎与胃扭转"),
                new DogBreed("tibetan_mastiff", "藏獒", "Tibetan Mastiff", "tibetan_mastiff.jpg", DogSize.GIANT,
                        46, 4, 2, 3, "中国西藏",
                        "东方神犬、威震高原、对领地主人极度忠诚、防范陌生人",
                        "极其厚密的长鬃毛耐寒怕热，性格独立孤傲需经验饲养",
                        "高动物蛋白高钙质配方，维持威猛庞大体格",
                        "易患髋关节发育不良、甲状腺功能减退与眼睑内翻"),
                new DogBreed("tibetan_terrier", "西藏梗", "Tibetan Terrier", "tibetan_terrier.jpg", DogSize.MEDIUM,
                        62, 2, 4, 3, "中国西藏",
                        "圣犬传世、大雪鞋足部、双层厚毛耐高寒、温顺吉祥",
                        "长厚被毛需耐烦梳理，适合家庭伴侣且不易掉毛",
                        "均衡全期天然粮，添加维生素E润泽被毛",
                        "易患晶状体脱位与神经元蜡样脂褐质沉积症(NCL)"),
                new DogBreed("toy_poodle", "玩具贵宾犬", "Toy Poodle", "toy_poodle.jpg", DogSize.SMALL,
                        2, 1, 5, 3, "法国",
                        "泰迪造型风靡全球、智商极高活泼聪明、不掉毛无体味",
                        "卷毛不易掉但易缠结，需每日梳理，耳朵需拔耳毛并清洁",
                        "保护脆弱膝关节与牙齿配方，控制泪痕",
                        "易患髌骨脱位、气管塌陷、白内障及双排牙"),
                new DogBreed("toy_terrier", "曼彻斯特玩具梗", "Toy Manchester Terrier", "toy_terrier.jpg",
                        DogSize.SMALL, 32, 1, 4, 3, "英国",
                        "迷你黑亮小猎犬、动作迅捷警觉、对家人忠心依恋",
                        "极短光滑毛发好梳理，皮薄怕冷，冬季需保暖防护",
                        "小颗粒高代谢营养食谱，补充微量元素",
                        "易患冯维勒布兰德氏病(vWD)与青光眼"),
                new DogBreed("vizsla", "维兹拉犬", "Vizsla", "vizsla.jpg", DogSize.LARGE,
                        25, 1, 5, 5, "匈牙利",
                        "魔术贴狗狗、全身金锈红短毛、极其粘人爱拥抱的追风猎犬",
                        "极短丝滑毛无体味好打理，极度需要陪伴与大运动量奔跑",
                        "高能量运动犬配方，满足狂奔代谢需要",
                        "易患癫痫与进行性视网膜萎缩"),
                new DogBreed("walker_hound", "树丛猎浣熊犬", "Treeing Walker Coonhound", "walker_hound.jpg",
                        DogSize.LARGE, 46, 2, 4, 5, "美国",
                        "猎犬之后、黑白三色、奔跑疾速如闪电、叫声洪亮穿透力强",
                        "光滑短毛耐脏，需要充足户外大面积奔跑放电",
                        "高能猎犬食谱，补充优质动物脂肪与骨粉",
                        "垂耳需常清洁防耳螨，注意胃扭转"),
                new DogBreed("weimaraner", "魏玛猎犬", "Weimaraner", "weimaraner.jpg", DogSize.LARGE,
                        21, 1, 4, 5, "德国魏玛",
                        "灰色幽灵、琥珀色大眼、身姿高贵优美、耐力惊人的贵族猎犬",
                        "短滑银灰毛发打理极简，易产生分离焦虑，需要高陪伴",
                        "大型运动犬易吸收配方，严禁饭后立即剧烈跳跃",
                        "胃扩张扭转(GDV)极高发、血管性血友病及髋关节不良"),
                new DogBreed("welsh_springer_spaniel", "威尔士斯宾格猎犬", "Welsh Springer Spaniel",
                        "welsh_springer_spaniel.jpg", DogSize.MEDIUM, 31, 3, 5, 5, "英国威尔士",
                        "红白明艳羽状毛、活泼忠诚寻回好手、对家人亲密体贴",
                        "丝状被毛需经常梳理防草屑沾染，每日必须充足散步",
                        "中型运动犬全价天然粮，呵护关节滑液",
                        "易患髋关节发育不良与耳炎"),
                new DogBreed("west_highland_white_terrier", "西高地白梗", "West Highland White Terrier",
                        "west_highland_white_terrier.jpg", DogSize.SMALL, 47, 2, 4, 3, "英国苏格兰",
                        "白加黑广告明星、雪白圆脑袋、自信勇敢、性格开朗倔强",
                        "双层硬毛不易掉毛，定期拔毛洗护防毛发变黄，保持面部白净",
                        "低敏低谷物配方，避免过敏引发皮肤湿疹与红斑",
                        "易患特应性皮炎、颅骨下颌骨骨病(CMO)及白内障"),
                new DogBreed("whippet", "惠比特犬", "Whippet", "whippet.jpg", DogSize.MEDIUM,
                        51, 1, 5, 5, "英国",
                        "冲刺猎豹短跑王、体型优雅流畅、安静不吠叫、极爱沙发打盹",
                        "极短薄毛无体味不掉毛，皮薄怕冷，冬季必须穿棉服防寒",
                        "高能量低脂易消化配方，保持肌肉紧实修长",
                        "易对麻醉剂敏感、防狂奔碰撞外伤与眼角膜擦伤"),
                new DogBreed("yorkshire_terrier", "约克夏梗", "Yorkshire Terrier", "yorkshire_terrier.jpg",
                        DogSize.SMALL, 27, 1, 5, 3, "英国约克郡",
                        "移动的宝石、拖地蓝金长丝毛、小身材大心脏、不掉毛黏人",
                        "丝质单层毛不掉毛，需每天打理防打结，定期修剪或扎蝴蝶结",
                        "超小颗粒天然粮，注重钙磷与欧米伽营养固色美毛",
                        "易患髌骨脱位、气管塌陷、低血糖及门体分流(PSS)")
        });
    }


    /**
     * Builds five entries of three strings each; their list order is the order of the timeline.
     */
    public static List buildVaccineTimeline() {
        return CollectionsKt.listOf(new VaccineScheduleItem("第 45~50 天 (幼犬首针)", "接种犬二联弱毒疫苗 (预防犬瘟热、犬细小病毒)", "断奶后母源抗体消退，需及时建立基础免疫屏障，期间切勿外出吹风"), new VaccineScheduleItem("第 70~80 天 (二免加固)", "接种犬四联/六联疫苗 (防犬腺病毒、传染性肝炎、副流感)", "身体抗体水平快速提升，期间严禁洗澡外出，避免接触陌生犬只"), new VaccineScheduleItem("第 100~110 天 (三免满贯)", "接种犬六联/八联疫苗 + 狂犬灭活疫苗", "完成幼犬全套核心免疫，抗体检测合格后可安心开启户外社会化训练"), new VaccineScheduleItem("成犬每年加强针", "联苗 1 针 + 狂犬疫苗 1 针 (间隔 11~12 个月)", "维持终身充足中和抗体水平，长效防范突发性恶性烈性传染病"), new VaccineScheduleItem("体内外常态化驱虫", "体外滴剂每月 1 次 (蜱虫跳蚤) + 体内驱虫每 3 个月 1 次", "防止人畜共患寄生虫病，保证肠胃营养全面吸收，呵护全家健康"));
    }

    public static List buildPopularBreeds() {
        Iterable allBreeds = DogBreedRepository.INSTANCE.getAllBreeds();
        // The map is sized from the catalogue size, or 10 if that size is unknown, and is never
        // given less than 16 slots.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allBreeds, 10)), 16);
        Map breedsById = new LinkedHashMap(capacity);
        for (Object element : allBreeds) {
            DogBreed breed = (DogBreed) element;
            // If two breeds share an id, the later one replaces the earlier in the map.
            breedsById.put(breed.getId(), element);
        }
        Collection popular = new ArrayList();
        for (String id : popularBreedIds) {
            DogBreed breed = (DogBreed) breedsById.get(id);
            if (breed != null) {
                popular.add(breed);
            }
        }

        // Fall back to the first ten breeds when none of the popular ids are known
        return popular.isEmpty() ? CollectionsKt.take(DogBreedRepository.INSTANCE.getAllBreeds(), 10) : (List) popular;
    }

    /**
     * The sample step is a twentieth of each side, and at least 1. For a 400×300 bitmap the steps
     * are 20 and 15, and sampling starts at column 100 and row 75.
     */
    public final List<ClassificationResult> classifyImage(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float aspect = (float) width / height;
        int sampleStepX = RangesKt.coerceAtLeast(width / 20, 1);
        int sampleStepY = RangesKt.coerceAtLeast(height / 20, 1);
        // Sample a grid of pixels over the central half of the image
        IntProgression xRange = RangesKt.step(new IntRange(width / 4, width * 3 / 4), sampleStepX);
        int sampleX = xRange.getFirst();
        int lastX = xRange.getLast();
        int stepX = xRange.getStep();
        long sumR = 0L;
        long sumG = 0L;
        long sumB = 0L;
        int sampleCount = 0;
        // This check skips the loops for an empty range, and each loop ends only when it lands
        // exactly on the range's last value.
        if ((stepX > 0 && sampleX <= lastX) || (stepX < 0 && lastX <= sampleX)) {
            while (true) {
                IntProgression yRange = RangesKt.step(new IntRange(height / 4, height * 3 / 4), sampleStepY);
                int sampleY = yRange.getFirst();
                int lastY = yRange.getLast();
                int stepY = yRange.getStep();
                if ((stepY > 0 && sampleY <= lastY) || (stepY < 0 && lastY <= sampleY)) {
                    while (true) {
                        int pixel = bitmap.getPixel(sampleX, sampleY);
                        sumR += Color.red(pixel);
                        sumG += Color.green(pixel);
                        sumB += Color.blue(pixel);
                        sampleCount++;
                        if (sampleY == lastY) {
                            break;
                        }
                        sampleY += stepY;
                    }
                }
                if (sampleX == lastX) {
                    break;
                }
                sampleX += stepX;
            }
        }

        // If no pixel was sampled, each channel falls back to mid-grey 128.
        int avgR = sampleCount > 0 ? (int) (sumR / sampleCount) : 128;
        int avgG = sampleCount > 0 ? (int) (sumG / sampleCount) : 128;
        int avgB = sampleCount > 0 ? (int) (sumB / sampleCount) : 128;
        // Perceived luminance of the average colour
        float brightness = (float) (avgR * 0.299 + avgG * 0.587 + avgB * 0.114);
        Iterable allBreeds = getAllBreeds();
        Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(allBreeds, 10));
        for (Object item : allBreeds) {
            DogBreed breed = (DogBreed) item;
            String breedId = breed.getId();
            float score;
            // Heuristic score per breed from the average colour, brightness and aspect ratio
            switch (breedId) {
                case "golden_retriever":
                case "pembroke_welsh_corgi":
                case "vizsla":
                case "irish_setter":
                    score = avgR > avgB + 20 ? 93.0f : 72.0f;
                    break;
                case "french_bulldog":
                case "pug":
                case "boston_terrier":
                    // The flat-faced breeds score high only when width over height falls between
                    // 0.8 and 1.25 inclusive.
                    score = (!(0.8f <= aspect) || !(aspect <= 1.25f)) ? 73.0f : 92.0f;
                    break;
                case "maltese_dog":
                case "samoyed_dog":
                case "pomeranian":
                case "great_pyrenees":
                    score = brightness > 150.0f ? 94.0f : 56.0f;
                    break;

                case "west_highland_white_terrier":
                    score = brightness > 150.0f ? 94.0f : 56.0f;
                    break;

                case "chow_chow":
                    score = avgR > avgB + 20 ? 93.0f : 72.0f;
                    break;

                case "border_collie":
                case "siberian_husky":
                case "rottweiler":
                case "german_shepherd":
                case "doberman":
                    // This group scores 92 unless the average is warm, meaning blue at most 80 and
                    // red at least 120, in which case it scores 74.
                    score = (avgB <= 80 && avgR >= 120) ? 74.0f : 92.0f;
                    break;

                default:
                    // Any other breed scores between 68 and 85. With red 200 and green 150, |50| %
                    // 18 = 14, giving 82.
                    score = 68.0f + Math.abs(avgR - avgG) % 18;
                    break;
            }
            // Only the 56 from the white-breed rule falls outside this range and is raised to 63.
            // Confidence therefore always lies between 0.63 and 0.986.
            float clippedScore = RangesKt.coerceIn(score, 63.0f, 98.6f);
            results.add(new ClassificationResult(breed, clippedScore / 100.0f));
        }

        // Highest confidence first, keep the top three
        return CollectionsKt.take(CollectionsKt.sortedWith(results, new Comparator<ClassificationResult>() {
            @Override
            public int compare(ClassificationResult first, ClassificationResult second) {
                return Float.compare(second.getConfidence(), first.getConfidence());
            }
        }), 3);
    }

    public final List<DogBreed> getAllBreeds() {
        return (List) allBreeds$delegate.getValue();
    }

    public final List<DangerousFood> getDangerousFoods() {
        return (List) dangerousFoods$delegate.getValue();
    }

    public final List<DogBreed> getPopularBreeds() {
        return (List) popularBreeds$delegate.getValue();
    }

    /**
     * Sorts by ascending iqRank, so rank 1 comes first. The returned list is the result of
     * sortedWith rather than the cached catalogue list itself.
     */
    public final List<DogBreed> getTopIntelligentBreeds() {
        List allBreeds = getAllBreeds();
        return CollectionsKt.sortedWith(allBreeds, new Comparator<DogBreed>() {
            @Override
            public int compare(DogBreed first, DogBreed second) {
                return Integer.compare(first.getIntelligenceRank(), second.getIntelligenceRank());
            }
        });
    }

    public final List<VaccineScheduleItem> getVaccineTimeline() {
        return (List) vaccineTimeline$delegate.getValue();
    }

    /**
     * A null sizeFilter accepts every size. The result keeps catalogue order.
     */
    public final List<DogBreed> searchBreeds(String query, DogSize sizeFilter) {
        String normalizedQuery = StringsKt.trim(query).toString();
        // The query is lowercased with Locale.ROOT, as the breed fields below are.
        String lowerQuery = normalizedQuery.toLowerCase(Locale.ROOT);
        Iterable allBreeds = getAllBreeds();
        ArrayList matches = new ArrayList();
        for (Object element : allBreeds) {
            DogBreed breed = (DogBreed) element;
            // An empty query matches every breed
            boolean matchesQuery = lowerQuery.length() == 0;
            if (!matchesQuery) {
                String nameZh = breed.getNameZh().toLowerCase(Locale.ROOT);
                // The fields are checked in order: Chinese name, English name, origin, then
                // temperament. The first field that contains the query marks the breed as
                // matching, and the later fields are not lowercased.
                if (!StringsKt.contains(nameZh, lowerQuery, false)) {
                    String nameEn = breed.getNameEn().toLowerCase(Locale.ROOT);
                    if (!StringsKt.contains(nameEn, lowerQuery, false)) {
                        String origin = breed.getOrigin().toLowerCase(Locale.ROOT);
                        if (!StringsKt.contains(origin, lowerQuery, false)) {
                            String temperament = breed.getTemperament().toLowerCase(Locale.ROOT);
                            matchesQuery = StringsKt.contains(temperament, lowerQuery, false);
                        } else {
                            matchesQuery = true;
                        }
                    } else {
                        matchesQuery = true;
                    }
                } else {
                    matchesQuery = true;
                }
            }
            // The size test is applied separately, so a breed must pass both the text match and
            // the size filter to be added.
            boolean matchesSize = sizeFilter == null || breed.getSize() == sizeFilter;
            if (matchesQuery && matchesSize) {
                matches.add(element);
            }
        }
        return matches;
    }
}
