# The credits, loaded into pnl_settings.
Label|lb_info2|textcolor=#FFFFFFFF|size=9|gravity=17
Button|bt_volver7|text=Volver|color=#FFB71C1C|textcolor=#FFFFFFFF|size=7
