# The oracle.
Panel|pnl_fondo|color=#FF1A237E
ImageView|img_oraculo|color=#FF283593
ImageView|img_animation|color=#FFFFD54F
Label|lbrespuesta|textcolor=#FFFFFFFF|size=16|gravity=17
Button|bt_deseo|text=Deseo|color=#FFAD1457|textcolor=#FFFFFFFF|size=9
Button|bt_sino|text=Sí / No|color=#FF00838F|textcolor=#FFFFFFFF|size=9
Button|bt_oraculo|text=Oráculo|color=#FF6A1B9A|textcolor=#FFFFFFFF|size=9
Button|bt_salir6|text=Salir|color=#FFB71C1C|textcolor=#FFFFFFFF|size=7
Panel|pnl_ad|color=#FF263238
