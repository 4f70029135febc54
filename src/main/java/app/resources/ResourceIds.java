/*
 * Holds compile-time data only: a long run of int position constants followed by int arrays of
 * numeric ids, with no methods. A caller takes one array and uses a position constant to pick a
 * single element from it, so each constant means something only next to the array it was laid out
 * for. Neither the constants nor the arrays record which goes with which; that pairing lives
 * entirely in the code that reads them. Any edit must keep positions and array contents in step:
 * inserting, removing or reordering an array entry shifts every later position in that array.
 */
package app.resources;

/**
 * Styleable attribute indices and the attribute-id arrays they index into.
 */
public final class ResourceIds {

    /**
     * Every ID_ constant is a zero-based slot number, not an id; the ids themselves sit in the
     * IDS_ arrays below. Each is a static final int set from a literal, so it is a constant
     * variable that javac copies into every class that reads it. Changing a value here has no
     * effect on already compiled readers until they are rebuilt as well.
     */
    public static final int ID_A = 0;
    public static final int ID_A0 = 32;
    public static final int ID_A1 = 10;
    public static final int ID_A2 = 19;
    public static final int ID_A4 = 6;
    public static final int ID_A5 = 12;
    /**
     * Many constants share the value 0, among them ID_A, ID_A6, ID_D2, ID_G1 and ID_K0. Equal
     * values never clash, because each is applied to its own array. Slot 0 is in range for every
     * array here except the empty IDS_d, where reading it throws ArrayIndexOutOfBoundsException.
     */
    public static final int ID_A6 = 0;
    public static final int ID_B = 1;
    public static final int ID_B0 = 33;
    public static final int ID_B1 = 11;
    public static final int ID_B2 = 20;
    public static final int ID_B4 = 9;
    public static final int ID_B5 = 13;
    public static final int ID_B6 = 1;
    public static final int ID_C = 2;
    public static final int ID_C0 = 34;
    public static final int ID_C1 = 12;
    public static final int ID_C4 = 10;
    public static final int ID_C5 = 14;
    public static final int ID_C6 = 2;
    public static final int ID_D = 3;
    public static final int ID_D0 = 35;
    public static final int ID_D1 = 15;
    public static final int ID_D2 = 0;
    public static final int ID_D5 = 15;
    public static final int ID_E = 4;
    public static final int ID_E0 = 36;
    public static final int ID_E1 = 16;
    public static final int ID_E2 = 1;
    public static final int ID_E5 = 16;
    public static final int ID_F = 5;
    public static final int ID_F0 = 37;
    public static final int ID_F2 = 2;
    public static final int ID_F5 = 17;
    public static final int ID_G = 6;
    /**
     * A slot is valid only when it is below the length of the array it is used on. For example, 39
     * works for the 42-entry IDS_T, whose last slot is 41, but 39 is past the end of the 29-entry
     * IDS_a, whose last slot is 28.
     */
    public static final int ID_G0 = 39;
    public static final int ID_G1 = 0;
    public static final int ID_G4 = 0;
    public static final int ID_G5 = 18;
    public static final int ID_H = 7;
    public static final int ID_H0 = 40;
    public static final int ID_H2 = 1;
    public static final int ID_H3 = 0;
    public static final int ID_H4 = 1;
    public static final int ID_H5 = 19;
    public static final int ID_I = 8;
    public static final int ID_I0 = 41;
    public static final int ID_I1 = 0;
    public static final int ID_I2 = 2;
    public static final int ID_I3 = 1;
    public static final int ID_I4 = 2;
    public static final int ID_I5 = 20;
    public static final int ID_J = 9;
    public static final int ID_J1 = 1;
    public static final int ID_J2 = 3;
    public static final int ID_J3 = 2;
    public static final int ID_J4 = 3;
    public static final int ID_J5 = 21;
    public static final int ID_K = 10;
    public static final int ID_K0 = 0;
    public static final int ID_K2 = 4;
    public static final int ID_K3 = 3;
    public static final int ID_K4 = 4;
    public static final int ID_K5 = 22;
    public static final int ID_L = 11;
    public static final int ID_L0 = 1;
    public static final int ID_L2 = 6;
    public static final int ID_L3 = 4;
    public static final int ID_L4 = 5;
    public static final int ID_L5 = 23;
    public static final int ID_M = 12;
    public static final int ID_M0 = 2;
    public static final int ID_M2 = 7;
    public static final int ID_M3 = 5;
    public static final int ID_M4 = 6;
    public static final int ID_M5 = 24;
    public static final int ID_N = 13;
    public static final int ID_N0 = 3;
    public static final int ID_N1 = 0;
    public static final int ID_N2 = 8;
    public static final int ID_N3 = 6;
    public static final int ID_N4 = 7;
    public static final int ID_N5 = 25;
    public static final int ID_O = 14;
    public static final int ID_O0 = 4;
    public static final int ID_O1 = 1;
    public static final int ID_O2 = 9;
    public static final int ID_O3 = 7;
    public static final int ID_O5 = 26;
    public static final int ID_P = 15;
    public static final int ID_P0 = 5;
    public static final int ID_P1 = 2;
    public static final int ID_P3 = 8;
    public static final int ID_P5 = 27;
    public static final int ID_Q = 16;
    public static final int ID_Q0 = 6;
    public static final int ID_Q2 = 0;
    public static final int ID_Q3 = 9;
    public static final int ID_Q5 = 28;
    public static final int ID_R2 = 1;
    public static final int ID_R3 = 10;
    public static final int ID_R5 = 29;
    public static final int ID_S2 = 2;
    public static final int ID_S5 = 30;
    public static final int ID_T0 = 0;
    public static final int ID_T2 = 3;
    public static final int ID_T5 = 31;
    /**
     * Names that differ only in letter case, such as ID_U here and ID_u0 or ID_u1 further down,
     * are separate constants with unrelated values; Java identifiers are case-sensitive.
     */
    public static final int ID_U = 0;
    public static final int ID_U0 = 1;
    public static final int ID_U2 = 4;
    public static final int ID_U5 = 32;
    public static final int ID_V = 1;
    public static final int ID_V2 = 5;
    public static final int ID_V5 = 33;
    public static final int ID_W = 2;
    public static final int ID_W0 = 0;
    public static final int ID_W2 = 6;
    public static final int ID_W5 = 34;
    public static final int ID_X = 3;
    public static final int ID_X0 = 1;
    public static final int ID_X2 = 7;
    public static final int ID_X5 = 35;
    public static final int ID_Y = 4;
    public static final int ID_Y0 = 2;
    public static final int ID_Y2 = 8;
    public static final int ID_Y4 = 0;
    public static final int ID_Y5 = 36;
    public static final int ID_Z = 5;
    public static final int ID_Z2 = 9;
    public static final int ID_Z4 = 1;
    public static final int ID_Z5 = 37;
    public static final int ID_a0 = 6;
    public static final int ID_a4 = 0;
    public static final int ID_a5 = 2;
    public static final int ID_a6 = 38;
    public static final int ID_b0 = 7;
    public static final int ID_b5 = 3;
    public static final int ID_b6 = 39;
    public static final int ID_c0 = 8;
    public static final int ID_c3 = 0;
    public static final int ID_c5 = 4;
    public static final int ID_c6 = 40;
    public static final int ID_d0 = 9;
    public static final int ID_d3 = 1;
    public static final int ID_d5 = 5;
    public static final int ID_d6 = 41;
    public static final int ID_e0 = 10;
    public static final int ID_e5 = 6;
    public static final int ID_e6 = 42;
    public static final int ID_f0 = 11;
    public static final int ID_f3 = 0;
    public static final int ID_f5 = 7;
    public static final int ID_f6 = 43;
    public static final int ID_g0 = 12;
    public static final int ID_g3 = 1;
    public static final int ID_g4 = 0;
    public static final int ID_g5 = 8;
    public static final int ID_g6 = 44;
    public static final int ID_h0 = 13;
    public static final int ID_h2 = 0;
    public static final int ID_h5 = 9;
    public static final int ID_h6 = 45;
    public static final int ID_i0 = 14;
    public static final int ID_i3 = 0;
    public static final int ID_i5 = 10;
    public static final int ID_i6 = 46;
    public static final int ID_j0 = 15;
    public static final int ID_j2 = 0;
    public static final int ID_j3 = 1;
    public static final int ID_j4 = 0;
    public static final int ID_j5 = 12;
    public static final int ID_j6 = 47;
    public static final int ID_k0 = 16;
    public static final int ID_k2 = 1;
    public static final int ID_k4 = 1;
    public static final int ID_k5 = 14;
    public static final int ID_k6 = 48;
    public static final int ID_l0 = 17;
    public static final int ID_l2 = 2;
    public static final int ID_l3 = 0;
    public static final int ID_l4 = 2;
    public static final int ID_l6 = 49;
    public static final int ID_m0 = 18;
    public static final int ID_m2 = 3;
    public static final int ID_m3 = 1;
    public static final int ID_m4 = 3;
    public static final int ID_m5 = 0;
    public static final int ID_m6 = 50;
    public static final int ID_n = 0;
    public static final int ID_n0 = 19;
    public static final int ID_n1 = 0;
    public static final int ID_n2 = 4;
    public static final int ID_n3 = 2;
    public static final int ID_n4 = 4;
    public static final int ID_n6 = 51;
    public static final int ID_o = 1;
    public static final int ID_o0 = 20;
    public static final int ID_o1 = 1;
    public static final int ID_o2 = 5;
    public static final int ID_o4 = 5;
    public static final int ID_o5 = 0;
    public static final int ID_o6 = 52;
    public static final int ID_p0 = 21;
    public static final int ID_p2 = 6;
    public static final int ID_p3 = 0;
    public static final int ID_p4 = 6;
    public static final int ID_p5 = 1;
    public static final int ID_p6 = 53;
    public static final int ID_q0 = 22;
    public static final int ID_q1 = 0;
    public static final int ID_q2 = 7;
    public static final int ID_q3 = 1;
    public static final int ID_q4 = 7;
    public static final int ID_q5 = 2;
    public static final int ID_q6 = 54;
    public static final int ID_r0 = 23;
    public static final int ID_r1 = 1;
    public static final int ID_r2 = 8;
    public static final int ID_r3 = 2;
    public static final int ID_r4 = 8;
    public static final int ID_r5 = 3;
    /**
     * No constant in this class has the value 55 or 56. Array entries at those slots can still be
     * read by index, but they have no name here.
     */
    public static final int ID_r6 = 57;
    public static final int ID_s0 = 24;
    public static final int ID_s1 = 2;
    public static final int ID_s2 = 9;
    public static final int ID_s4 = 9;
    public static final int ID_s5 = 4;
    public static final int ID_s6 = 58;
    public static final int ID_t0 = 25;
    public static final int ID_t1 = 3;
    public static final int ID_t2 = 10;
    public static final int ID_t5 = 5;
    public static final int ID_t6 = 59;
    public static final int ID_u0 = 26;
    public static final int ID_u1 = 4;
    public static final int ID_u2 = 11;
    public static final int ID_u3 = 0;
    public static final int ID_u4 = 0;
    public static final int ID_u5 = 6;
    public static final int ID_u6 = 60;
    public static final int ID_v0 = 27;
    public static final int ID_v1 = 5;
    public static final int ID_v2 = 12;
    public static final int ID_v3 = 1;
    public static final int ID_v4 = 1;
    public static final int ID_v5 = 7;
    public static final int ID_v6 = 61;
    public static final int ID_w0 = 28;
    public static final int ID_w1 = 6;
    public static final int ID_w2 = 13;
    public static final int ID_w3 = 2;
    public static final int ID_w4 = 2;
    public static final int ID_w5 = 8;
    public static final int ID_w6 = 62;
    public static final int ID_x0 = 29;
    public static final int ID_x1 = 7;
    public static final int ID_x2 = 14;
    public static final int ID_x4 = 3;
    public static final int ID_x5 = 9;
    public static final int ID_x6 = 63;
    public static final int ID_y = 0;
    public static final int ID_y0 = 30;
    public static final int ID_y1 = 8;
    public static final int ID_y2 = 15;
    public static final int ID_y4 = 4;
    public static final int ID_y5 = 10;
    /**
     * At 64, this is the largest slot of any constant here, so the array it is used on needs at
     * least 65 entries. Only IDS_t, IDS_d1, IDS_e1, IDS_g1, IDS_Z1 and IDS_n5 are that long;
     * IDS_n5 has exactly 65 entries, which makes 64 its last slot.
     */
    public static final int ID_y6 = 64;
    public static final int ID_z0 = 31;
    public static final int ID_z1 = 9;
    public static final int ID_z2 = 16;
    public static final int ID_z4 = 5;
    public static final int ID_z5 = 11;

    /**
     * Has 29 entries in ascending order, so its valid slots are 0 to 28. Six consecutive values,
     * 2130903283 through 2130903288, also appear in IDS_D6, and five of its values are shared with
     * IDS_e. Because each array is addressed by its own slots, a shared value generally sits at a
     * different slot in each array.
     */
    public static final int[] IDS_a = {
        2130903109, 2130903116, 2130903117, 2130903283, 2130903284, 2130903285, 2130903286, 2130903287,
        2130903288, 2130903326, 2130903347, 2130903348, 2130903373, 2130903463, 2130903470, 2130903476,
        2130903477, 2130903480, 2130903499, 2130903517, 2130903634, 2130903736, 2130903790, 2130903797,
        2130903798, 2130903897, 2130903901, 2130904006, 2130904018
    };

    /**
     * A one-entry array, so slot 0 is its only valid slot. The same value is the first entry of
     * IDS_i1 and IDS_b2, but each initializer builds its own array, so changing an element here
     * leaves those arrays untouched.
     */
    public static final int[] IDS_b = {
        16842931
    };

    /**
     * Its single value also appears in IDS_S, IDS_d1, IDS_e1, IDS_g1, IDS_n5 and IDS_E6, each time
     * at a slot of its own. In IDS_S, for instance, it sits at slot 0, and in IDS_n5 at slot 3.
     */
    public static final int[] IDS_c = {
        16843071
    };

    /**
     * Has length zero. Any index, including 0, throws ArrayIndexOutOfBoundsException, while a loop
     * over it runs zero times. Code that only checks the length or iterates therefore handles it
     * without a special case.
     */
    public static final int[] IDS_d = {};

    /**
     * Holds 6 entries, slots 0 to 5. Slot 5 is the last entry here but lies outside the 2-entry
     * IDS_f, which shows why a position constant cannot be moved between arrays.
     */
    public static final int[] IDS_e = {
        2130903109, 2130903116, 2130903243, 2130903463, 2130903901, 2130904018
    };

    public static final int[] IDS_f = {
        2130903395, 2130903505
    };

    /**
     * Its 8 entries put the single value below 2130903000 first and the seven larger values after
     * it. Every other array here that mixes the two ranges also lists the smaller values first.
     */
    public static final int[] IDS_g = {
        16842994, 2130903166, 2130903167, 2130903623, 2130903624, 2130903731, 2130903854, 2130903856
    };

    /**
     * Holds the same six values, in the same order, as IDS_Q4. They are still two distinct array
     * objects, so IDS_h == IDS_Q4 is false while java.util.Arrays.equals on them is true.
     */
    public static final int[] IDS_h = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * Its second entry, 16843161, is also the first entry of IDS_j and the only entry of IDS_R4.
     * It therefore sits at slot 1 here but at slot 0 in both of those.
     */
    public static final int[] IDS_i = {
        16842960, 16843161
    };

    public static final int[] IDS_j = {
        16843161, 16843849, 16843850, 16843851
    };

    /**
     * Holds 8 entries, 3 from the smaller range and 5 from the larger. The value 2130903373, at
     * slot 3 here, recurs in IDS_a, IDS_w, IDS_l1, IDS_p1, IDS_i2, IDS_G3, IDS_T3 and IDS_F4.
     */
    public static final int[] IDS_k = {
        16842964, 16843919, 16844096, 2130903373, 2130903396, 2130903613, 2130903614, 2130903891
    };

    public static final int[] IDS_l = {
        2130903885, 2130903886, 2130903888, 2130903889
    };

    public static final int[] IDS_m = {
        2130903610, 2130903611
    };

    public static final int[] IDS_p = {
        16843033, 2130903875, 2130904004, 2130904005
    };

    public static final int[] IDS_q = {
        16843074, 2130904000, 2130904001, 2130904002
    };

    /**
     * Has 7 entries, all from the smaller range. Its first value, 16842804, is also the first
     * entry of IDS_s, IDS_T, IDS_o3, IDS_z6 and IDS_E6.
     */
    public static final int[] IDS_r = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    /**
     * Has 21 entries, so its slots run from 0 to 20. It begins with one small value and continues
     * with 20 larger ones in ascending order.
     */
    public static final int[] IDS_s = {
        16842804, 2130903103, 2130903104, 2130903105, 2130903106, 2130903107, 2130903356, 2130903357,
        2130903358, 2130903359, 2130903361, 2130903362, 2130903363, 2130903364, 2130903420, 2130903442,
        2130903451, 2130903539, 2130903616, 2130903942, 2130903976
    };

    /**
     * The longest array here, with 127 entries and slots 0 to 126. No constant in this class goes
     * above 64, so entries from slot 65 on have no named position. A slot counts entries, not the
     * difference between values: 2130903055 is at slot 14, and because 2130903056 is absent,
     * 2130903057 comes next at slot 15.
     */
    public static final int[] IDS_t = {
        16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048,
        2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903057,
        2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065,
        2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073,
        2130903074, 2130903075, 2130903079, 2130903083, 2130903084, 2130903085, 2130903086, 2130903102,
        2130903142, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903169, 2130903170,
        2130903192, 2130903201, 2130903251, 2130903252, 2130903253, 2130903254, 2130903255, 2130903256,
        2130903257, 2130903264, 2130903265, 2130903272, 2130903298, 2130903344, 2130903345, 2130903346,
        2130903349, 2130903351, 2130903367, 2130903368, 2130903370, 2130903371, 2130903372, 2130903476,
        2130903493, 2130903619, 2130903620, 2130903621, 2130903622, 2130903625, 2130903626, 2130903627,
        2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903762, 2130903763,
        2130903764, 2130903789, 2130903791, 2130903805, 2130903807, 2130903808, 2130903809, 2130903834,
        2130903835, 2130903836, 2130903837, 2130903867, 2130903868, 2130903908, 2130903953, 2130903955,
        2130903956, 2130903957, 2130903959, 2130903960, 2130903961, 2130903962, 2130903970, 2130903971,
        2130904020, 2130904021, 2130904022, 2130904023, 2130904054, 2130904068, 2130904069, 2130904070,
        2130904071, 2130904072, 2130904073, 2130904074, 2130904075, 2130904076, 2130904077
    };

    public static final int[] IDS_u = {
        2130903110, 2130903120, 2130903122, 2130903478, 2130903667, 2130903743, 2130904053
    };

    /**
     * Has 9 entries, with one value from the smaller range followed by eight larger ones; its
     * slots run from 0 to 8.
     */
    public static final int[] IDS_v = {
        16843065, 2130903468, 2130903500, 2130903679, 2130903847, 2130903849, 2130904030, 2130904033,
        2130904035
    };

    /**
     * Has 11 entries. Its last three, 2130903755, 2130903757 and 2130903758, reappear together in
     * IDS_z and in IDS_T1, but at slots 8 to 10 here and at 12 to 14 in IDS_z.
     */
    public static final int[] IDS_w = {
        2130903118, 2130903373, 2130903408, 2130903409, 2130903410, 2130903411, 2130903412, 2130903471,
        2130903755, 2130903757, 2130903758
    };

    public static final int[] IDS_x = {
        2130903512
    };

    /**
     * Has 18 entries. The four values at slots 12 through 15 (2130903755, 2130903757, 2130903758,
     * 2130903761) make up the whole of IDS_T1, where the same values sit at slots 0 through 3.
     */
    public static final int[] IDS_z = {
        16843039, 16843840, 2130903118, 2130903129, 2130903130, 2130903131, 2130903132, 2130903133,
        2130903135, 2130903136, 2130903137, 2130903457, 2130903755, 2130903757, 2130903758, 2130903761,
        2130903841, 2130903844
    };

    public static final int[] IDS_R = {
        2130903087
    };

    /**
     * Has 13 entries. The first two come from the smaller range, and slots 2 to 12 hold the larger
     * values in ascending order.
     */
    public static final int[] IDS_S = {
        16843071, 16843072, 2130903173, 2130903174, 2130903175, 2130903177, 2130903178, 2130903179,
        2130903289, 2130903290, 2130903292, 2130903293, 2130903295
    };

    /**
     * Has 42 entries, slots 0 to 41: seven values from the smaller range and then thirty-five
     * larger ones. Its last-but-two pair, 2130903841 and 2130903844, is the whole of IDS_h3 and
     * also appears in IDS_z, IDS_p1, IDS_i2, IDS_a3, IDS_T3, IDS_t4 and IDS_n5.
     */
    public static final int[] IDS_T = {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903195, 2130903196,
        2130903199, 2130903200, 2130903202, 2130903203, 2130903204, 2130903206, 2130903207, 2130903208,
        2130903209, 2130903210, 2130903211, 2130903212, 2130903217, 2130903218, 2130903219, 2130903221,
        2130903236, 2130903237, 2130903238, 2130903239, 2130903240, 2130903241, 2130903242, 2130903385,
        2130903469, 2130903481, 2130903485, 2130903821, 2130903841, 2130903844, 2130903851, 2130903972,
        2130903981
    };

    public static final int[] IDS_J0 = {
        2130903194, 2130903213, 2130903214, 2130903215, 2130903838, 2130903857, 2130903858
    };

    public static final int[] IDS_R0 = {
        2130903501, 2130903503, 2130903504
    };

    public static final int[] IDS_S0 = {
        2130903232, 2130903235
    };

    public static final int[] IDS_V0 = {
        2130903233, 2130903659, 2130903839
    };

    /**
     * Has 20 entries, all from the larger range, so its slots run 0 to 19. The value 2130904006
     * also appears in IDS_a and IDS_D6.
     */
    public static final int[] IDS_Z0 = {
        2130903247, 2130903248, 2130903296, 2130903398, 2130903399, 2130903400, 2130903401, 2130903402,
        2130903403, 2130903404, 2130903407, 2130903453, 2130903670, 2130903829, 2130903831, 2130903892,
        2130904006, 2130904008, 2130904009, 2130904019
    };

    public static final int[] IDS_a1 = {
        2130903548, 2130903549
    };

    public static final int[] IDS_b1 = {
        16843173, 16843551, 2130903088
    };

    public static final int[] IDS_c1 = {
        16843015, 2130903164, 2130903171, 2130903172
    };

    /**
     * Has over a hundred entries. Slot 13 holds 16843551, whereas in IDS_g1 the same value is at
     * slot 15, because IDS_g1 has two extra values, 16843189 and 16843190, at slots 13 and 14. A
     * slot that is correct for one of these two arrays is therefore not correct for the other from
     * that point on.
     */
    public static final int[] IDS_d1 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903091, 2130903092,
        2130903124, 2130903125, 2130903126, 2130903191, 2130903278, 2130903279, 2130903355, 2130903422,
        2130903423, 2130903424, 2130903425, 2130903426, 2130903427, 2130903428, 2130903429, 2130903430,
        2130903431, 2130903432, 2130903433, 2130903434, 2130903436, 2130903437, 2130903438, 2130903439,
        2130903440, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556,
        2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564,
        2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572,
        2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580,
        2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588,
        2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903597,
        2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605,
        2130903608, 2130903612, 2130903712, 2130903713, 2130903770, 2130903777, 2130903782, 2130903799,
        2130903800, 2130903801, 2130904038, 2130904040, 2130904042, 2130904059
    };

    /**
     * Also has over a hundred entries and shares most values with IDS_d1, but adds others such as
     * 16842965 through 16842969 near the start. From slot 1 onward its entries are offset from
     * those of IDS_d1, so each array needs its own slot numbers.
     */
    public static final int[] IDS_e1 = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
        16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
        16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903124, 2130903125, 2130903126,
        2130903191, 2130903225, 2130903226, 2130903227, 2130903228, 2130903229, 2130903275, 2130903278,
        2130903279, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426, 2130903427, 2130903428,
        2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434, 2130903436, 2130903437,
        2130903438, 2130903439, 2130903440, 2130903542, 2130903550, 2130903551, 2130903552, 2130903553,
        2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561,
        2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569,
        2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577,
        2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585,
        2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593,
        2130903594, 2130903595, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602,
        2130903603, 2130903604, 2130903605, 2130903608, 2130903609, 2130903612
    };

    public static final int[] IDS_f1 = {
        2130903281, 2130903781
    };

    /**
     * Shares the opening nine values of IDS_d1 at slots 0 to 8. The extra pair at slots 13 and 14
     * pushes every later shared entry two slots further along than in IDS_d1.
     */
    public static final int[] IDS_g1 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130903091, 2130903092, 2130903124, 2130903125, 2130903126, 2130903191, 2130903274, 2130903278,
        2130903279, 2130903342, 2130903355, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426,
        2130903427, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434,
        2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903550, 2130903551, 2130903552,
        2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560,
        2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903569,
        2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577,
        2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585,
        2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903592, 2130903593, 2130903594,
        2130903595, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603,
        2130903604, 2130903605, 2130903608, 2130903612, 2130903712, 2130903713, 2130903770, 2130903777,
        2130903782, 2130903801, 2130904040, 2130904042
    };

    public static final int[] IDS_h1 = {
        2130903535, 2130903890
    };

    public static final int[] IDS_i1 = {
        16842931, 2130903545, 2130903546, 2130903547, 2130903596, 2130903606, 2130903607
    };

    /**
     * Has 11 entries, slots 0 to 10, all from the larger range and in ascending order.
     */
    public static final int[] IDS_j1 = {
        2130903100, 2130903320, 2130903321, 2130903322, 2130903323, 2130903324, 2130903325, 2130903327,
        2130903328, 2130903329, 2130903676
    };

    public static final int[] IDS_k1 = {
        2130903098, 2130903099, 2130903123, 2130903250, 2130903360, 2130903456, 2130903866, 2130903988
    };

    public static final int[] IDS_l1 = {
        2130903246, 2130903373, 2130903405, 2130903469, 2130903851, 2130903855
    };

    public static final int[] IDS_m1 = {
        2130903127, 2130903128
    };

    /**
     * Has 17 entries. Slot 0 holds the one value from the smaller range, 16842766, which is also
     * the first entry of IDS_x3 and IDS_D4 and the second of IDS_y3.
     */
    public static final int[] IDS_p1 = {
        16842766, 2130903118, 2130903119, 2130903141, 2130903373, 2130903385, 2130903413, 2130903414,
        2130903469, 2130903479, 2130903669, 2130903796, 2130903821, 2130903841, 2130903844, 2130903851,
        2130904050
    };

    /**
     * Its single value, 2130903127, is also slot 0 of IDS_m1, so the same slot 0 reads the same
     * value from either array.
     */
    public static final int[] IDS_F1 = {
        2130903127
    };

    public static final int[] IDS_H1 = {
        2130903526, 2130903617
    };

    public static final int[] IDS_K1 = {
        2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449
    };

    public static final int[] IDS_L1 = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130903441, 2130903450, 2130903451, 2130903452,
        2130904047
    };

    public static final int[] IDS_M1 = {
        16843017, 16843264, 2130903454
    };

    /**
     * All twelve entries come from the smaller range; none is at or above 2130903000.
     */
    public static final int[] IDS_Q1 = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
        16844049, 16844050, 16844051
    };

    public static final int[] IDS_R1 = {
        16843173, 16844052
    };

    public static final int[] IDS_S1 = {
        2130903090, 2130903138, 2130903158, 2130903297, 2130903317, 2130903494, 2130903495, 2130903496,
        2130903497, 2130903753, 2130903823, 2130903824, 2130903826, 2130904061
    };

    public static final int[] IDS_T1 = {
        2130903755, 2130903757, 2130903758, 2130903761
    };

    /**
     * Has 19 entries. Its slots 1 to 11 (16843552 through 16843560, 16843770, 16843840) match
     * slots 0 to 10 of IDS_F6, so each shared value sits one slot lower in IDS_F6 than here.
     */
    public static final int[] IDS_U1 = {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130903319, 2130903455, 2130903712, 2130903714, 2130904038, 2130904040,
        2130904042
    };

    /**
     * Has 21 entries. Slots 0 to 15 match IDS_X1 exactly, but at slot 16 this array holds
     * 2130904063 and IDS_X1 holds 2130904062. From there to the end, the two arrays differ by one
     * value at each slot.
     */
    public static final int[] IDS_V1 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130903319, 2130903455, 2130903712, 2130903714, 2130904040, 2130904042, 2130904063,
        2130904064, 2130904065, 2130904066, 2130904067
    };

    public static final int[] IDS_W1 = {
        2130903319, 2130903355, 2130903455, 2130903533, 2130903714, 2130903770, 2130903772, 2130903773,
        2130903774, 2130903775, 2130903859, 2130904040
    };

    public static final int[] IDS_X1 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130903319, 2130903455, 2130903712, 2130903714, 2130904040, 2130904042, 2130904062,
        2130904063, 2130904064, 2130904065, 2130904066
    };

    public static final int[] IDS_Y1 = {
        2130903455, 2130903714, 2130903715, 2130903716, 2130903745, 2130903747, 2130903748, 2130904044,
        2130904045, 2130904046, 2130904056, 2130904057, 2130904058
    };

    /**
     * Has 75 entries, nine from the smaller range followed by sixty-six larger ones, which makes
     * it one of the six arrays long enough for slot 64.
     */
    public static final int[] IDS_Z1 = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
        2130903124, 2130903125, 2130903126, 2130903191, 2130903278, 2130903279, 2130903550, 2130903551,
        2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559,
        2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567,
        2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575,
        2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583,
        2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592,
        2130903593, 2130903594, 2130903595, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601,
        2130903602, 2130903603, 2130903604, 2130903605, 2130903608, 2130903612, 2130903668, 2130903672,
        2130903678, 2130903682
    };

    public static final int[] IDS_a2 = {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130903348, 2130903350, 2130903673, 2130903850
    };

    public static final int[] IDS_b2 = {
        16842931, 16842996, 16842997, 16843137
    };

    public static final int[] IDS_c2 = {
        2130903498, 2130903502
    };

    public static final int[] IDS_d2 = {
        16843436, 16843437
    };

    public static final int[] IDS_e2 = {
        2130903111, 2130903112, 2130903113, 2130903114
    };

    public static final int[] IDS_f2 = {
        2130903636, 2130903637, 2130903638, 2130903639, 2130903640
    };

    public static final int[] IDS_g2 = {
        16843296
    };

    /**
     * Has 21 entries. The three values of IDS_J6 (16842964, 2130903118, 2130903119) are found here
     * at slots 0, 6 and 7, so a slot valid for IDS_J6 reads a different entry here.
     */
    public static final int[] IDS_i2 = {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903118, 2130903119, 2130903305,
        2130903373, 2130903480, 2130903482, 2130903483, 2130903484, 2130903486, 2130903487, 2130903821,
        2130903841, 2130903844, 2130903893, 2130903894
    };

    public static final int[] IDS_C2 = {
        2130903193, 2130903838, 2130903858
    };

    public static final int[] IDS_G2 = {
        16843277, 2130903332, 2130903333, 2130903334, 2130903335, 2130903741, 2130903806, 2130904078,
        2130904079, 2130904080
    };

    public static final int[] IDS_P2 = {
        16843191, 16843192, 16843193, 16843194, 2130903510, 2130903519, 2130903520, 2130903527,
        2130903528, 2130903532
    };

    public static final int[] IDS_a3 = {
        16843237, 2130903176, 2130903195, 2130903197, 2130903198, 2130903199, 2130903821, 2130903841,
        2130903844, 2130903887, 2130903893, 2130903894
    };

    /**
     * Holds the same two values as IDS_e3, in the same order, as a separate array object. Its
     * second value, 2130904051, is also the only entry of IDS_U4.
     */
    public static final int[] IDS_b3 = {
        2130903171, 2130904051
    };

    public static final int[] IDS_e3 = {
        2130903171, 2130904051
    };

    public static final int[] IDS_h3 = {
        2130903841, 2130903844
    };

    /**
     * Shares its last two values with IDS_o3 at the same slots, 1 and 2. Only slot 0 differs:
     * 16843958 here against 16842804 in IDS_o3.
     */
    public static final int[] IDS_k3 = {
        16843958, 16844159, 2130903616
    };

    public static final int[] IDS_o3 = {
        16842804, 16844159, 2130903616
    };

    public static final int[] IDS_s3 = {
        2130903234, 2130903534
    };

    public static final int[] IDS_t3 = {
        2130903735, 2130903898, 2130904007
    };

    public static final int[] IDS_x3 = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    /**
     * Has 23 entries: thirteen from the smaller range followed by ten larger ones. Its slots
     * therefore run from 0 to 22.
     */
    public static final int[] IDS_y3 = {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903089, 2130903282,
        2130903486, 2130903487, 2130903744, 2130903848, 2130904025
    };

    public static final int[] IDS_z3 = {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903795, 2130903895
    };

    public static final int[] IDS_A3 = {
        2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688
    };

    public static final int[] IDS_B3 = {
        2130903091, 2130903092, 2130903355, 2130903711, 2130903713, 2130903770, 2130903799, 2130903800,
        2130903801, 2130904040
    };

    public static final int[] IDS_C3 = {
        2130903746, 2130903749
    };

    public static final int[] IDS_D3 = {
        2130903095, 2130903318, 2130903542, 2130903689, 2130903712, 2130903852
    };

    public static final int[] IDS_E3 = {
        2130903336, 2130903543
    };

    public static final int[] IDS_F3 = {
        2130903939, 2130903940, 2130903941
    };

    public static final int[] IDS_G3 = {
        2130903118, 2130903373, 2130903509, 2130903514, 2130903515, 2130903518, 2130903530, 2130903531,
        2130903532, 2130903538, 2130903674
    };

    public static final int[] IDS_S3 = {
        2130903462, 2130903675
    };

    /**
     * Has 23 entries. Many of its larger values also appear in IDS_G3, but three small values come
     * first here, so the shared values sit at higher slots than in IDS_G3.
     */
    public static final int[] IDS_T3 = {
        16842964, 16842973, 16843039, 2130903373, 2130903462, 2130903509, 2130903511, 2130903513,
        2130903514, 2130903515, 2130903516, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523,
        2130903524, 2130903525, 2130903529, 2130903532, 2130903674, 2130903841, 2130903844
    };

    public static final int[] IDS_U3 = {
        2130903231, 2130903937
    };

    /**
     * Has 19 entries, all from the larger range, so its slots run 0 to 18.
     */
    public static final int[] IDS_V3 = {
        2130903101, 2130903352, 2130903353, 2130903354, 2130903615, 2130903664, 2130903671, 2130903717,
        2130903739, 2130903751, 2130903822, 2130903870, 2130903871, 2130903872, 2130903873, 2130903874,
        2130904026, 2130904027, 2130904028
    };

    public static final int[] IDS_W3 = {
        16843126, 16843465, 2130903752
    };

    public static final int[] IDS_X3 = {
        2130903884
    };

    public static final int[] IDS_Y3 = {
        16842972, 16843551, 2130903584, 2130903712, 2130904059
    };

    public static final int[] IDS_Z3 = {
        2130903659
    };

    public static final int[] IDS_b4 = {
        2130903680, 2130904052
    };

    public static final int[] IDS_c4 = {
        2130903754, 2130903760
    };

    public static final int[] IDS_d4 = {
        16842948, 16842987, 16842993, 2130903415, 2130903416, 2130903417, 2130903418, 2130903419,
        2130903544, 2130903820, 2130903865, 2130903876
    };

    public static final int[] IDS_e4 = {
        2130903506
    };

    public static final int[] IDS_f4 = {
        2130903134
    };

    /**
     * Has 17 entries: four from the smaller range at slots 0 to 3, then thirteen larger ones.
     */
    public static final int[] IDS_h4 = {
        16842970, 16843039, 16843296, 16843364, 2130903236, 2130903273, 2130903338, 2130903458,
        2130903488, 2130903541, 2130903802, 2130903803, 2130903832, 2130903833, 2130903896, 2130903905,
        2130904060
    };

    public static final int[] IDS_i4 = {
        2130903300, 2130903301, 2130903302, 2130903303, 2130903304, 2130903306, 2130903307, 2130903308,
        2130903309, 2130903310
    };

    public static final int[] IDS_t4 = {
        2130903289, 2130903290, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903841,
        2130903844, 2130903893, 2130903894
    };

    /**
     * Has 22 entries: five from the smaller range, then seventeen larger ones. Its slots run from
     * 0 to 21.
     */
    public static final int[] IDS_D4 = {
        16842766, 16842788, 16843078, 16843486, 16843487, 2130903460, 2130903461, 2130903536, 2130903537,
        2130903989, 2130903990, 2130903991, 2130903992, 2130903993, 2130903997, 2130903998, 2130903999,
        2130904003, 2130904030, 2130904031, 2130904032, 2130904034
    };

    public static final int[] IDS_E4 = {
        2130903861, 2130903862, 2130903863
    };

    public static final int[] IDS_F4 = {
        16843039, 2130903077, 2130903093, 2130903115, 2130903118, 2130903119, 2130903373, 2130903665
    };

    public static final int[] IDS_O4 = {
        16842930, 16843126, 16843131, 16843362, 2130903790
    };

    public static final int[] IDS_P4 = {
        16842960, 2130903280
    };

    /**
     * An exact copy of the values in IDS_h, kept as its own array, so an edit to one leaves the
     * other as it was.
     */
    public static final int[] IDS_Q4 = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] IDS_R4 = {
        16843161
    };

    public static final int[] IDS_S4 = {
        2130903339
    };

    public static final int[] IDS_T4 = {
        16843044, 16843045, 16843074, 2130903853, 2130903869, 2130903906, 2130903907, 2130903909,
        2130903994, 2130903995, 2130903996, 2130904029, 2130904036, 2130904037
    };

    public static final int[] IDS_U4 = {
        2130904051
    };

    public static final int[] IDS_V4 = {
        16842754, 16842994, 16843087
    };

    /**
     * Has 26 entries running up by one from 2130903910, apart from a skipped 2130903933. Slots 0
     * to 22 hold 2130903910 through 2130903932, and after the gap 2130903934 is at slot 23 and
     * 2130903936 at slot 25.
     */
    public static final int[] IDS_W4 = {
        2130903910, 2130903911, 2130903912, 2130903913, 2130903914, 2130903915, 2130903916, 2130903917,
        2130903918, 2130903919, 2130903920, 2130903921, 2130903922, 2130903923, 2130903924, 2130903925,
        2130903926, 2130903927, 2130903928, 2130903929, 2130903930, 2130903931, 2130903932, 2130903934,
        2130903935, 2130903936
    };

    /**
     * Has 16 entries: twelve from the smaller range, then four larger ones.
     */
    public static final int[] IDS_X4 = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130903442, 2130903451, 2130903942, 2130903976
    };

    public static final int[] IDS_l5 = {
        2130903974
    };

    /**
     * Has exactly 65 entries, so its slots run from 0 to 64, and 64 is the largest slot held by
     * any constant in this class. Its second-last pair before the tail, 2130903841 and 2130903844,
     * sits at slots 55 and 56.
     */
    public static final int[] IDS_n5 = {
        16842766, 16842906, 16843039, 16843071, 16843088, 2130903147, 2130903148, 2130903149, 2130903150,
        2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903311,
        2130903312, 2130903313, 2130903314, 2130903315, 2130903316, 2130903377, 2130903378, 2130903379,
        2130903380, 2130903381, 2130903382, 2130903387, 2130903388, 2130903389, 2130903390, 2130903391,
        2130903392, 2130903393, 2130903397, 2130903464, 2130903465, 2130903466, 2130903467, 2130903472,
        2130903473, 2130903474, 2130903475, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769,
        2130903778, 2130903779, 2130903780, 2130903792, 2130903793, 2130903794, 2130903841, 2130903844,
        2130903879, 2130903880, 2130903881, 2130903882, 2130903883, 2130903902, 2130903903, 2130903904
    };

    public static final int[] IDS_z6 = {
        16842804, 2130903383, 2130903384
    };

    /**
     * Has 30 entries, slots 0 to 29. Slots 5 to 10 hold the run 2130903283 through 2130903288,
     * which appears at slots 3 to 8 of IDS_a.
     */
    public static final int[] IDS_D6 = {
        16842927, 16843072, 2130903165, 2130903244, 2130903245, 2130903283, 2130903284, 2130903285,
        2130903286, 2130903287, 2130903288, 2130903634, 2130903635, 2130903666, 2130903674, 2130903733,
        2130903734, 2130903790, 2130903897, 2130903899, 2130903900, 2130904006, 2130904010, 2130904011,
        2130904012, 2130904013, 2130904014, 2130904015, 2130904016, 2130904017
    };

    public static final int[] IDS_E6 = {
        16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903118
    };

    /**
     * Has 12 entries. Its first eleven repeat slots 1 to 11 of IDS_U1, and its last, 2130904038,
     * is at slot 11 here.
     */
    public static final int[] IDS_F6 = {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130904038
    };

    public static final int[] IDS_G6 = {
        16842960, 2130903108, 2130903276, 2130903277, 2130903369, 2130903543, 2130903709, 2130903770,
        2130903877, 2130904039, 2130904041
    };

    public static final int[] IDS_H6 = {
        2130903280, 2130903815, 2130903816, 2130903817, 2130903818
    };

    public static final int[] IDS_I6 = {
        16842752, 16842970, 2130903756, 2130903759, 2130903986
    };

    /**
     * Its three values also appear in IDS_i2 at slots 0, 6 and 7; here they sit at slots 0, 1 and
     * 2.
     */
    public static final int[] IDS_J6 = {
        16842964, 2130903118, 2130903119
    };

    public static final int[] IDS_K6 = {
        16842948
    };

    /**
     * Has 3 entries, all from the smaller range. Its first value, 16842960, is also the first
     * entry of IDS_P4 and IDS_G6.
     */
    public static final int[] IDS_L6 = {
        16842960, 16842994, 16842995
    };
}
